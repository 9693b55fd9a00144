/*
 * Shows the home screen's course list and routes the user from it. On creation it records a
 * home-screen-viewed event and turns on analytics collection. Once the view exists, it binds the
 * view model and mirrors the model's loading flag onto the host activity's progress bar. It also
 * fills a recycler with courses from courseSource, using an adapter in DEFAULT state. Tapping a
 * course either opens an upgrade popup or stores the course and navigates to the course screen,
 * and the two count layouts open the progress and completed screens.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.CourseAdapter
import app.databinding.AbstractHomeBinding
import app.download.LoadEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import utils.AppUtils
import utils.BindingFragment

class HomeFragment : BindingFragment<AbstractHomeBinding>(R.layout.fragment_home) {
    /**
     * Returns a Pair of the inflated view and its dialog. The transparent window background
     * replaces the default dialog frame, so only the popup layout's own drawing is visible.
     */
    private fun createUpgradeDialog(view: View) = AlertDialog.Builder(mContext).setView(view)
        .create().apply { window?.setBackgroundDrawableResource(android.R.color.transparent) }.let { dialog ->
            return@let view to dialog
        }

    /**
     * The parent is null because the dialog supplies the window, so root layout params from the
     * XML are not applied.
     */
    private fun inflateUpgradePopup() = LayoutInflater.from(requireContext())
        .inflate(R.layout.layout_upgrade_popup, null)


    /**
     * Unavailable courses only open the upgrade dialog, with nothing stored and no navigation.
     * Available ones are written to selectedCourse before navigating.
     */
    private fun onCourseSelected(course: Course) = when {
        !viewModel.isCourseAvailable(course) -> showUpgradeDialog()
        else -> {
            viewModel.selectedCourse.value = course
            AppUtils.navigateTo(findNavController(), R.id.courseFragment)
        }
    }

    private fun initAnalytics() =
        FirebaseAnalytics.getInstance(requireActivity()).setAnalyticsCollectionEnabled(true)
    /**
     * Builds a fresh dialog on every call. Both controls dismiss it, and the upgrade button first
     * calls startUpgrade.
     */
    private fun showUpgradeDialog() = inflateUpgradePopup().let { layout ->
        val dialog = createUpgradeDialog(layout)
        layout.findViewById<Button>(R.id.buttonUpgrade).setOnClickListener {
            viewModel.startUpgrade()
            dialog.second.dismiss()
        }
        layout.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.second.dismiss()
        }
        dialog.second.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation by the system, so the event can be
        // tracked more than once per visit.
        LoadEvent.HOME_SCREEN_VIEWED.track()
        initAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Null values are skipped. True shows the activity's progress bar and false removes it
        // with GONE. The cast throws if the host activity is not MainActivity.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            it?.let { loading ->
                binding.loading = loading
                val activityBinding = (requireActivity() as MainActivity).binding
                when (loading) {
                    true -> activityBinding.progressBar.visibility = View.VISIBLE
                    false -> activityBinding.progressBar.visibility = View.GONE
                }
            }
        })

        // Passes onCourseSelected as the tap callback, which is what routes taps through the
        // availability check.
        val adapter = CourseAdapter(
            viewModel,
            viewLifecycleOwner,
            this,
            ::onCourseSelected
        ).apply {
            setCourseState(CourseState.DEFAULT)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each non-null emission replaces the adapter's list, and the observer stops with the view
        // lifecycle.
        viewModel.courseSource.observe(viewLifecycleOwner, Observer {
            it?.let { courses ->
                adapter.setCourses(courses)
            }
        })

        // The lesson count opens the progress screen, and the course count opens the completed
        // screen.
        binding.lessonCountLayout.root.setOnClickListener {
            AppUtils.navigateTo(findNavController(), R.id.progressFragment)
        }
        binding.courseCountLayout.root.setOnClickListener {
            AppUtils.navigateTo(findNavController(), R.id.completedFragment)
        }
    }
}
