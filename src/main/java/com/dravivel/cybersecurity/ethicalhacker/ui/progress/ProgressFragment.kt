/*
 * Lists the courses that are in progress. It binds the view model and builds a CourseAdapter in
 * INPROGRESS state. The adapter has no selection callback, unlike the home list. Each non-null
 * emission of inProgressCourses replaces the adapter's contents.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.CourseAdapter
import app.databinding.ToolListBinding
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import utils.BindingFragment

class ProgressFragment : BindingFragment<ToolListBinding>(R.layout.fragment_progress) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Only three arguments are passed, so no course-tap handler is supplied here.
        val adapter = CourseAdapter(
            viewModel,
            viewLifecycleOwner,
            this
        ).apply {
            setCourseState(CourseState.INPROGRESS)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // observer is added when it is recreated.
        viewModel.inProgressCourses.observe(viewLifecycleOwner, Observer {
            it?.let { inProgressCourses ->
                adapter.setCourses(inProgressCourses)
            }
        })
    }
}
