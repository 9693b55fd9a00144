package com.dravivel.cybersecurity.ethicalhacker.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.databinding.FragmentFavoritesBinding
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import com.dravivel.cybersecurity.ethicalhacker.ui.home.CourseAdapter
import com.dravivel.cybersecurity.ethicalhacker.util.BaseFragment
import r6.AnalyticsEvent

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(R.layout.fragment_favorites) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so coming back to this screen logs the event
        // again.
        AnalyticsEvent.FAVORITES_SCREEN_VIEWED.log()

        // Initiate everything
        val courseAdapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        // The FAVORITE state decides how the shared adapter binds its rows for this list.
        courseAdapter.courseState = CourseState.FAVORITE

        // Setup the views
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
        }

        // Setup observers
        viewModel.favoriteCourses.observe(viewLifecycleOwner) {
            // A null list is skipped and keeps the current rows.
            it?.let { courses -> courseAdapter.update(courses) }
        }
    }
}
