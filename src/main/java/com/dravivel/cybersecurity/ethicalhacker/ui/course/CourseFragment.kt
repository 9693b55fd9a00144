/*
 * Lists a course's sections and handles taps on them. Sections from the view model's
 * courseSections data go into a SectionAdapter whose click callback is onSectionSelected. When a
 * section is open, it is stored as the selected section and the section screen opens. Any other
 * section brings up an upgrade popup, which is an inflated layout shown inside an AlertDialog.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.course

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import app.databinding.ListBinding
import extensions.scrollToPositions
import utils.AppUtils
import utils.BindingFragment
import utils.LinearLayoutManagerWithSmoothScroller

class CourseFragment : BindingFragment<ListBinding>(R.layout.fragment_course) {

    private fun createUpgradeDialog(content: View) : Pair<View, AlertDialog> {
        val dialog = AlertDialog.Builder(mContext)
            .setView(content)
            .create()

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return Pair(content, dialog)
    }

    private fun inflateUpgradePopup() : View = LayoutInflater.from(requireContext()).inflate(R.layout.layout_upgrade_popup, null)

    private fun onSectionSelected(section: Section) {
        if (viewModel.isSectionOpen(section)) {
            // selectedSection is set before navigating, so the value is already in place when the
            // section screen starts.
            viewModel.selectedSection.value = section
            AppUtils.navigateTo(findNavController(), R.id.sectionFragment)
        } else {
            showUpgradeDialog()
        }
    }

    private fun submitSections(adapter: SectionAdapter, sections: List<Section>) {
        adapter.update(sections)
        // For 5 sections this passes positions 4 then 0, with 700L. An empty list gives -1 as the
        // first position.
        binding.recyclerView.scrollToPositions(listOf(sections.size - 1, 0), 700L)
    }

    private fun showUpgradeDialog() {
        val contentView = inflateUpgradePopup()
        val (content, dialog) = createUpgradeDialog(contentView)

        // Upgrade starts the view model's upgrade flow and then dismisses the dialog, while close
        // only dismisses it.
        val onUpgradeClicked: (v: View) -> Unit = {
            viewModel.startUpgrade()
            dialog.dismiss()
        }

        val buttonUpgrade : Button = content.findViewById(R.id.buttonUpgrade)
        buttonUpgrade.setOnClickListener(onUpgradeClicked)

        val onCloseClicked: (v: View) -> Unit = {
            dialog.dismiss()
        }
        val imageViewClose : ImageView = content.findViewById(R.id.imageViewClose)
        imageViewClose.setOnClickListener(onCloseClicked)

        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        val sectionClickListener = ::onSectionSelected

        val adapter = SectionAdapter(viewModel, viewLifecycleOwner, sectionClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(mContext)
        binding.recyclerView.adapter = adapter

        viewModel.courseSections.observe(viewLifecycleOwner, { sections ->
            sections?.let { list -> submitSections(adapter, list) }
        })
    }

}
