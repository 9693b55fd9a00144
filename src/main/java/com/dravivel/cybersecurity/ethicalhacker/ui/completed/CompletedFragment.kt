/*
 * Shows completed courses as a vertical list. The adapter is told to render in the COMPLETED
 * state, and it is refilled each time the view model's completedCourses data emits, for as long as
 * the view lifecycle lasts.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.completed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import app.databinding.ListBinding
import app.courses.CourseAdapter
import utils.BindingFragment

class CompletedFragment : BindingFragment<ListBinding>(
    R.layout.fragment_completed
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val adapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        adapter.setCourseState(CourseState.COMPLETED)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        // Null emissions are skipped, so the list keeps its last contents instead of being
        // cleared.
        viewModel.completedCourses.observe(viewLifecycleOwner, {
            it?.let {
                adapter.setCourses(it)
            }
        })
    }

}
