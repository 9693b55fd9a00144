package com.dravivel.cybersecurity.ethicalhacker.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import app.download.LoadEvent
import app.databinding.AbstractRecyclerBinding
import app.courses.CourseAdapter
import utils.BindingFragment

class FavoritesFragment : BindingFragment<AbstractRecyclerBinding>(
    R.layout.fragment_favorites
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so coming back to this screen from the back stack logs it
        // again.
        LoadEvent.FAVORITES_SCREEN_VIEWED.log()
        val adapter = CourseAdapter(viewModel, viewLifecycleOwner, this)
        adapter.courseState = CourseState.FAVORITE
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = adapter
        // Bound to the view lifecycle, like the adapter. Null emissions are skipped.
        viewModel.favoriteCourses.observe(viewLifecycleOwner, {
            it?.let {
                adapter.setCourses(it)
            }
        })
    }

}
