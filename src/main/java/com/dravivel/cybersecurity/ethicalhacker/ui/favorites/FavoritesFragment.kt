/*
 * Shows the favorites screen as a vertical course list. It calls track() on
 * FAVORITES_SCREEN_VIEWED each time the view is created and sets the adapter to the FAVORITE
 * state. It then refills the adapter from the view model's courses data while the view lifecycle
 * lasts.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import app.download.LoadEvent
import app.databinding.ListBinding
import app.courses.CourseAdapter
import utils.BindingFragment

class FavoritesFragment : BindingFragment<ListBinding>(
    R.layout.fragment_favorites
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoadEvent.FAVORITES_SCREEN_VIEWED.track()
        val adapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        adapter.setCourseState(CourseState.FAVORITE)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        viewModel.courses.observe(viewLifecycleOwner, {
            // Null values are ignored, so the previous list stays in place.
            it?.let {
                adapter.setCourses(it)
            }
        })
    }

}
