/*
 * Shows the favorites screen: it logs a screen-view event, builds a course adapter in the FAVORITE
 * state on a vertical list, and passes each non-null list from the view model's courses into it.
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
import app.download.LoadEvent

class FavoritesFragment : BindingFragment<ListBinding>(R.layout.fragment_favorites) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this screen logs the event again.
        LoadEvent.FAVORITES_SCREEN_VIEWED.track()

        // Initiate everything
        val courseAdapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        courseAdapter.courseState = CourseState.FAVORITE

        // Setup the views
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAdapter
        }

        // Setup observers
        viewModel.courses.observe(viewLifecycleOwner) {
            // No filtering happens here; the whole courses list goes to the adapter, which was
            // given the FAVORITE state above.
            it?.let { courses -> courseAdapter.update(courses) }
        }
    }
}
