/*
 * Binds the view model to its layout and records the selected lesson as completed in the injected
 * LessonRepository whenever a non-null lesson is emitted.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.section

import android.os.Bundle
import android.view.View
import app.databinding.FragmentTextLessonBinding
import com.dravivel.cybersecurity.ethicalhacker.R
import dagger.hilt.android.AndroidEntryPoint
import data.LessonRepository
import utils.AppUtils
import utils.BindingFragment
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class TextLessonFragment :
    Hilt_TextLessonFragment<FragmentTextLessonBinding>(R.layout.fragment_text_lesson) {

    @Inject
    lateinit var repository: LessonRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // A new view gets LiveData's current value on observing, so returning here records the
        // same lesson again.
        viewModel.selectedLesson.observe(viewLifecycleOwner) {
            if (it != null) {
                AppUtils.insertCompletedLesson(it, repository)
            }
        }
    }
}
