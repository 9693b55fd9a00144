/*
 * Lists a section's lessons and opens the one tapped. A tap sets the view model's selected lesson
 * and calls onLessonClick. The fragment then reacts to lessonWithoutVideo by navigating to the
 * text lesson screen, or to lessonVideo by starting PlayerActivity with the lesson's ids, URL and
 * name as extras. The lessonTapped flag lets only the first of these events after a tap act. The
 * tap also sets rateOnResume, so the next resume asks the activity's rate manager whether to show
 * its dialog.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.section

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.PlayerActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import app.databinding.SectionBinding
import utils.AppUtils
import utils.BindingFragment
import extensions.scrollToPositions
import utils.LinearLayoutManagerWithSmoothScroller

class SectionFragment : BindingFragment<SectionBinding>(R.layout.fragment_section) {

    /**
     * This is false until a tap; onResume clears it before the call, so each tap leads to at most
     * one rate check.
     */
    private var rateOnResume = false

    /**
     * Set by a tap and consumed by the navigation it causes. The view model keeps its last lesson
     * event, and a view recreated on return from the back stack observes it again; that stale
     * event must not navigate.
     */
    private var lessonTapped = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val lessonAdapter = LessonAdapter(viewModel, viewLifecycleOwner) {
            rateOnResume = true
            lessonTapped = true
            viewModel.selectedLesson.value = it
            viewModel.onLessonClick(it)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
            adapter = lessonAdapter
        }
        viewModel.sectionLessons.observe(viewLifecycleOwner) {
            if (it != null) {
                lessonAdapter.setLessons(it)
                // With one lesson both positions are 0; an empty list passes -1 as the first
                // position.
                binding.recyclerView.scrollToPositions(listOf(it.size - 1, 0), 800L)
            }
        }
        viewModel.lessonWithoutVideo.observe(viewLifecycleOwner, ::goToNextFragment)
        viewModel.lessonVideo.observe(viewLifecycleOwner, ::goToVideoPlayer)
    }

    override fun onResume() {
        super.onResume()
        if (rateOnResume) {
            rateOnResume = false
            (requireActivity() as MainActivity).rateManager.maybeShowDialog()
        }
    }

    private fun goToNextFragment(unit: Unit) {
        if (!lessonTapped) return
        lessonTapped = false
        AppUtils.navigateTo(findNavController(), R.id.textLessonFragment)
    }

    private fun goToVideoPlayer(lesson: Lesson) {
        if (!lessonTapped) return
        lessonTapped = false
        val intent = Intent(requireContext(), PlayerActivity::class.java)
        intent.putExtra("content_no", lesson.contentId)
        intent.putExtra("course_no", lesson.courseId)
        intent.putExtra("section_no", lesson.sectionId)
        intent.putExtra("lesson_no", lesson.lessonId)
        intent.putExtra("video_url", lesson.lessonVideoUrl)
        intent.putExtra("lesson_name", lesson.lessonName)
        startActivity(intent)

    }
}
