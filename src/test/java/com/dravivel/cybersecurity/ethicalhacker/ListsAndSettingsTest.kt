/*
 * Drives MainActivity under Robolectric to check the list screens and the settings. The tests
 * cover adding a favourite from the course screen and removing it in Favourites, a course moving
 * from the progress list to the completed list, the settings rows that start the rate, share and
 * feedback intents, the exit prompt on Home, and the rating dialog. Each step clicks a view and
 * then waits with idleUntil for the expected fragment or list, because navigation and LiveData
 * updates arrive on the looper. The helpers read views from whichever fragment currentFragment
 * reports, so call them only once the expected fragment is shown.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.clickRow
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.currentFragment
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.texts
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.ui.completed.CompletedFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.course.CourseFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.favorites.FavoritesFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.home.HomeFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.progress.ProgressFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.section.SectionFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.section.TextLessonFragment
import com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class ListsAndSettingsTest : CatalogueTest() {

    /**
     * The store page address that the rate, share and rating intents must start with or contain.
     */
    private val storePage = "https://play.google.com/store/apps/details?id=com.dravivel.cybersecurity.ethicalhacker"

    /**
     * Returns the recyclerView of the fragment shown now, and fails if that fragment has none.
     */
    private fun list(activity: MainActivity) = currentFragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Starts from Home, opens Settings with the activity's settings button, and returns the
     * settings root so clickRow can find rows by their text.
     */
    private fun openSettings(activity: MainActivity): ViewGroup {
        idleUntil { currentFragment(activity) is HomeFragment }
        activity.binding.settingsButton.performClick()
        idleUntil { currentFragment(activity) is SettingsFragment }
        return currentFragment(activity).requireView() as ViewGroup
    }

    @Test
    fun favouriteFromTheCourseScreenThenRemoveIt() {
        val activity = TestSupport.startMain()
        idleUntil { currentFragment(activity) is HomeFragment }
        clickRow(list(activity), "Kali Linux Toolkit")
        idleUntil { currentFragment(activity) is CourseFragment }
        // On the course screen this button marks the course as a favourite, as
        // selectedCourseFavorite turning true shows.
        activity.binding.coursePremiumButton.performClick()
        idleUntil { activity.viewModel.selectedCourseFavorite.value == true }

        // Goes back to Home, because Settings is opened from there.
        activity.onBackPressed()
        clickRow(openSettings(activity), "Favourites")
        idleUntil { currentFragment(activity) is FavoritesFragment }
        idleUntil { texts(list(activity)).contains("Kali Linux Toolkit") }
        // Within the first row's endView, the second child is the control that removes the
        // favourite, after which the list is empty.
        list(activity).getChildAt(0).findViewById<android.view.View>(R.id.endView)!!.let { it as ViewGroup }.getChildAt(1).performClick()
        idleUntil { list(activity).childCount == 0 }
    }

    @Test
    fun completingEveryLessonMovesTheCourseFromProgressToCompleted() {
        val activity = TestSupport.startMain()
        val repository = TestSupport.repository()
        // Builds the 24 lessons 97 to 120 of course 21, section 15, which this test completes to
        // finish that course.
        val python = (97..120).map { Lesson(it, 21, 15, it, "Lesson $it", null, "text") }
        // Completing one lesson puts exactly one course in progress.
        AppUtils.insertCompletedLesson(python[0], repository)
        idleUntil { activity.viewModel.inProgressCourses.value?.size == 1 }

        idleUntil { currentFragment(activity) is HomeFragment }
        // The counters sit at child 0 of the parent of Home's list, and their first child opens
        // the progress list. These lookups go by position, so reordering the layout breaks them.
        val home = currentFragment(activity).requireView().findViewById<ViewGroup>(R.id.recyclerView)!!.parent as ViewGroup
        (home.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idleUntil { currentFragment(activity) is ProgressFragment }
        idleUntil { texts(list(activity)).contains("Python: Learn Python with Real Python Hands-On Examples") }

        // Completing the other 23 lessons finishes the course, so it leaves the progress list.
        python.drop(1).forEach { AppUtils.insertCompletedLesson(it, repository) }
        idleUntil { list(activity).childCount == 0 }
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is HomeFragment }
        // The second child of the same counters row opens the completed list.
        val counters = currentFragment(activity).requireView().findViewById<ViewGroup>(R.id.recyclerView)!!.parent as ViewGroup
        (counters.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idleUntil { currentFragment(activity) is CompletedFragment }
        idleUntil { texts(list(activity)).contains("Python: Learn Python with Real Python Hands-On Examples") }
    }

    @Test
    fun settingsShareRateAndFeedback() {
        val activity = TestSupport.startMain()
        val settings = openSettings(activity)
        clickRow(settings, "Rate the app")
        // Rate the app starts an intent whose data begins with the store page.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(storePage))

        clickRow(settings, "Share the app")
        // Share the app sends a chooser that wraps an ACTION_SEND intent whose text contains the
        // store page.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(storePage))

        // The feedback row, child 3 of the settings view, becomes visible only for a paid user, so
        // the test waits for it before clicking.
        TestSupport.makePaid()
        idleUntil { settings.getChildAt(3).visibility == android.view.View.VISIBLE }
        clickRow(settings, "Send feedback")
        // The dialog's custom frame holds an EditText as its first child, and the text typed there
        // becomes the mail body.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<android.widget.FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("More lab work, please")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        val mail = shadowOf(activity).nextStartedActivity
        // Feedback goes out as ACTION_SENDTO with bare mailto: data, and the recipient is given in
        // EXTRA_EMAIL.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("More lab work, please", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("feedback@studio.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val activity = TestSupport.startMain()
        idleUntil { currentFragment(activity) is HomeFragment }
        // On Home, back shows a confirmation dialog instead of leaving the app.
        activity.onBackPressed()
        idleUntil { true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel closes the dialog and keeps the activity running.
        dialog.findViewById<TextView>(R.id.cancelButton)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        idleUntil { true }
        // A second back followed by the yes button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yesButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingDialogShowsOnTheSecondReturnFromALesson() {
        val activity = TestSupport.startMain()
        idleUntil { currentFragment(activity) is HomeFragment }
        clickRow(list(activity), "Linux for Beginners: Linux Basics")
        idleUntil { currentFragment(activity) is CourseFragment }
        clickRow(list(activity), "1.  Getting Started")
        idleUntil { currentFragment(activity) is SectionFragment }
        // Keeps whatever dialog was shown last, which may be null, so the test can tell later
        // whether a new one appeared.
        val before = ShadowDialog.getLatestDialog()

        clickRow(list(activity), "Getting Started 2")
        idleUntil { currentFragment(activity) is TextLessonFragment }
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is SectionFragment }
        // Returning from the first lesson shows no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog())

        clickRow(list(activity), "Getting Started 3")
        idleUntil { currentFragment(activity) is TextLessonFragment }
        activity.onBackPressed()
        idleUntil { currentFragment(activity) is SectionFragment }
        // Returning from the second lesson shows the rating dialog.
        val rating = ShadowDialog.getLatestDialog()
        assertNotSame(before, rating)
        assertTrue(rating.isShowing)
        assertEquals("Enjoying the app?", rating.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        (rating as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(storePage))
    }
}
