/*
 * Checks data rules in a Robolectric run through the view model, the repository and AppUtils. It
 * covers adding and removing a favourite, storing a completed lesson once, and closing a section
 * to an unpaid user once all its lessons are done. Each test gives the LiveData an observer and
 * waits with idleUntil for values that are written later on the looper.
 */
package com.dravivel.cybersecurity.ethicalhacker

import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class DataTest : CatalogueTest() {

    @Test
    fun toggleFavoriteAddsThenRemoves() {
        val viewModel = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        // An empty observer keeps the list active, so its value is filled in and kept up to date
        // for the waits below.
        viewModel.courses.observeForever {}
        val course = Course(9, "Kali Linux Toolkit", "Set up a lab and learn its main tools")
        viewModel.toggleFavorite(course)
        // The first toggle adds the course, so the favourites list is then just this one name.
        idleUntil { viewModel.courses.value?.map { it.name } == listOf("Kali Linux Toolkit") }
        // Toggling the same course again removes it, leaving an empty list rather than null.
        viewModel.toggleFavorite(course)
        idleUntil { viewModel.courses.value?.isEmpty() == true }
    }

    @Test
    fun completedLessonIsStoredOnce() {
        val repository = TestSupport.repository()
        repository.completedLessons.observeForever {}
        val lesson = Lesson(5, 1, 1, 5, "Getting Started 5", "http://localhost/media/lesson-5.wav", null)
        AppUtils.insertCompletedLesson(lesson, repository)
        idleUntil { repository.completedLessons.value?.size == 1 }
        // A second insert of the same lesson must not add a row.
        AppUtils.insertCompletedLesson(lesson, repository)
        // The pause lets a duplicate row, if one were written, arrive before the list is checked.
        Thread.sleep(500)
        idleUntil { true }
        // Setting roomId to 0 makes the comparison ignore the row id the database assigns.
        assertEquals(listOf(lesson), repository.completedLessons.value!!.map { it.copy(roomId = 0) })
    }

    @Test
    fun unpaidUserOpensOnlySectionsNotYetCompleted() {
        val activity = TestSupport.startMain()
        val viewModel = activity.viewModel
        val section = Section(1, 1, "Getting Started")
        // Waits for course progress to load before asking whether section 1 of course 1 is open.
        idleUntil { viewModel.courseProgress.value?.isNotEmpty() == true }
        assertTrue(viewModel.isSectionOpen(section))

        // Marks lessons 1 through 8 of course 1, section 1 as completed.
        val repository = TestSupport.repository()
        (1..8).forEach { AppUtils.insertCompletedLesson(Lesson(it, 1, 1, it, "Getting Started $it", null, "text"), repository) }
        idleUntil { viewModel.completedLessons.value?.size == 8 }
        // With every lesson done, the unpaid user's section closes; the wait lets the change reach
        // the view model first.
        idleUntil { !viewModel.isSectionOpen(section) }
        assertFalse(viewModel.isSectionOpen(section))
    }
}
