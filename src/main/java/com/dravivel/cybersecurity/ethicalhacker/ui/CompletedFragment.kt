/*
 * Shows the completed courses as a vertical list: a course adapter set to the COMPLETED state is
 * attached to the recycler view and then receives each non-null list emitted by the view model's
 * completedCourses.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import app.databinding.ListBinding
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import com.dravivel.cybersecurity.ethicalhacker.ui.home.CourseAdapter
import utils.BindingFragment

class CompletedFragment : BindingFragment<ListBinding>(R.layout.fragment_completed) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Initiate everything
        val courseAdapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        // The state is set before the adapter is attached or given any list.
        courseAdapter.courseState = CourseState.COMPLETED

        // Setup the views
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
        }

        // Setup observers
        viewModel.completedCourses.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the list keeps what it last showed; observing with
            // viewLifecycleOwner ends the observation when this view is destroyed.
            it?.let { courses -> courseAdapter.update(courses) }
        }
    }
}
