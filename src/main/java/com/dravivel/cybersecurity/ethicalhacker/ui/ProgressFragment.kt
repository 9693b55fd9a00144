/*
 * Shows the in-progress courses as a vertical list: the view model is bound to the layout, and a
 * course adapter in the INPROGRESS state receives each non-null list emitted by inProgressCourses.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import app.databinding.ToolListBinding
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import com.dravivel.cybersecurity.ethicalhacker.ui.home.CourseAdapter
import utils.BindingFragment

class ProgressFragment : BindingFragment<ToolListBinding>(R.layout.fragment_progress) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound before the list is set up, so layout expressions can read it
        // from the first frame.
        binding.viewModel = viewModel

        // Initiate everything
        val courseAdapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        courseAdapter.courseState = CourseState.INPROGRESS

        // Setup the views
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
        }

        // Setup observers
        viewModel.inProgressCourses.observe(viewLifecycleOwner) {
            // Null emissions are ignored and the previous list stays; the observation ends when
            // this view is destroyed.
            it?.let { courses -> courseAdapter.update(courses) }
        }
    }
}
