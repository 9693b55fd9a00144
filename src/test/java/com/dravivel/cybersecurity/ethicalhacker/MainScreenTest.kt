/*
 * Drives MainActivity under Robolectric through the catalogue screens: Home lists the courses, a
 * course lists its sections, and a section lists its lessons. The tests also check that a video
 * lesson starts PlayerActivity, that a text lesson shows its text and counts as completed, that
 * section progress is recomputed when the lessons arrive late, and that a locked section offers
 * the upgrade. The helpers read the RecyclerView of the current fragment, and openCourse returns
 * the course's row texts once CourseFragment is shown.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadHelper
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.clickRow
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.currentFragment
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.texts
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.PlayerActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.SubscriptionActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import com.dravivel.cybersecurity.ethicalhacker.ui.course.CourseFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.home.HomeFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.section.SectionFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.section.TextLessonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : CatalogueTest() {

    private fun list(activity: MainActivity) = currentFragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Opens the named course from Home and returns the texts of the course screen's list, which
     * start with its section rows.
     */
    private fun openCourse(activity: MainActivity, name: String): List<String> {
        idleUntil { currentFragment(activity) is HomeFragment }
        clickRow(list(activity), name)
        idleUntil { currentFragment(activity) is CourseFragment }
        return texts(list(activity))
    }

    @Test
    fun mainScreenListsTheCatalogue() {
        val activity = TestSupport.startMain()
        idleUntil { texts(list(activity)).contains("Kali Linux Toolkit") }
        assertEquals(
            listOf("Web Application Hacking Basics", "Free Hacking Tools for Penetration Testing & Ethical Hacking",
                "Kali Linux Toolkit", "Linux for Beginners: Linux Basics"),
            texts(list(activity)).filter { it != "Not started" }.take(4),
        )
        // Once the catalogue is shown, the progress bar is gone.
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun courseShowsItsSectionsAndSectionItsLessons() {
        val activity = TestSupport.startMain()
        // Section rows read as the number, a dot, two spaces and then the name.
        assertEquals(listOf("1.  Getting Started", "2.  Core Skills", "3.  Practice Lab"), openCourse(activity, "Kali Linux Toolkit").take(3))
        clickRow(list(activity), "2.  Core Skills")
        idleUntil { currentFragment(activity) is SectionFragment }
        idleUntil { texts(list(activity)).contains("Core Skills 1") }
        val lessons = texts(list(activity))
        // The header of the section screen is the first text in its view.
        assertEquals("8. Core Skills", texts(currentFragment(activity).requireView())[0])
        assertTrue(lessons.all { it.startsWith("Core Skills ") })

        // A lesson with a video opens the player with the lesson's extras.
        clickRow(list(activity), "Core Skills 1")
        // A video lesson starts PlayerActivity rather than a fragment, with the lesson's URL in
        // video_url and its content id in content_no.
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("http://localhost:8080/media/lesson-57.wav", player.getStringExtra("video_url"))
        assertEquals(57, player.getIntExtra("content_no", -1))
    }

    @Test
    fun sectionProgressFollowsLessonsThatComeLater() {
        val viewModel = TestSupport.startMain().viewModel
        // The observer keeps sectionProgress active so it recomputes whenever its sources change.
        viewModel.sectionProgress.observeForever {}
        viewModel.lessons.value = emptyList()
        viewModel.sections.value = listOf(Section(1, 1, "Getting Started"))
        viewModel.selectedCourse.value = Course(1, "Web Application Hacking Basics", "Find and fix the common web flaws")
        // With no lessons the percentage is NaN, as 0.0 / 0.0 gives.
        idleUntil { viewModel.sectionProgress.value?.single()?.progressPercentage?.isNaN() == true }
        // Setting the lessons recomputes the value at once, so the assertion below needs no wait;
        // with nothing completed it is 0.0.
        viewModel.lessons.value = DownloadHelper.getLessons().value
        assertEquals(0.0, viewModel.sectionProgress.value!!.single().progressPercentage, 0.0)
    }

    @Test
    fun textLessonShowsItsTextAndCountsAsCompleted() {
        val activity = TestSupport.startMain()
        openCourse(activity, "Web Application Hacking Basics")
        clickRow(list(activity), "1.  Getting Started")
        idleUntil { currentFragment(activity) is SectionFragment }
        clickRow(list(activity), "Getting Started 2")
        idleUntil { currentFragment(activity) is TextLessonFragment }
        // Waits until both the title and the body text are shown.
        idleUntil { texts(currentFragment(activity).requireView()).size == 2 }
        assertEquals(
            listOf("Getting Started 2", "Lesson 2 of getting started: read the notes, then try the steps in your own lab."),
            texts(currentFragment(activity).requireView()),
        )

        // Opening a text lesson stores it as completed, here lesson 2.
        idleUntil { activity.viewModel.completedLessons.value?.map { it.contentId } == listOf(2) }
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is SectionFragment }
        // Two more backs go from the section to the course and then to Home.
        activity.onBackPressed()
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is HomeFragment }
        val home = currentFragment(activity).requireView()
        // Waits until the counters show one course in progress.
        idleUntil { texts(home).containsAll(listOf("In progress", "1", "%4")) }
        // The first four texts are label and count pairs: one in progress and none completed.
        assertEquals(listOf("In progress", "1", "Completed", "0"), texts(home).take(4))
    }

    @Test
    fun lockedSectionOffersTheUpgrade() {
        val activity = TestSupport.startMain()
        val repository = TestSupport.repository()
        val firstSection = (1..8).map { Lesson(it, 1, 1, it, "Getting Started $it", null, "text") }
        firstSection.forEach { AppUtils.insertCompletedLesson(it, repository) }
        // With every lesson of course 1, section 1 completed, this unpaid user can open section 2
        // but not section 1.
        idleUntil { activity.viewModel.completedLessons.value?.size == 8 }

        openCourse(activity, "Web Application Hacking Basics")
        clickRow(list(activity), "2.  Core Skills")
        // Section 2 opens.
        assertTrue(currentFragment(activity) is SectionFragment)
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is CourseFragment }

        clickRow(list(activity), "1.  Getting Started")
        // Section 1 stays on the course screen and shows a popup instead.
        assertTrue(currentFragment(activity) is CourseFragment)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // Upgrade closes the popup and starts SubscriptionActivity.
        popup.findViewById<Button>(R.id.buttonUpgrade)!!.performClick()
        idleUntil { true }
        assertFalse(popup.isShowing)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
