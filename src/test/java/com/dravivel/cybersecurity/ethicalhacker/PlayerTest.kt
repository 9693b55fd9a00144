/*
 * Checks PlayerActivity under Robolectric, started with the extras that SectionFragment gives the
 * first lesson. The tests check that it shows the title and plays the lesson URL, and that the
 * controller's visibility shows and hides the overlay. They also check that the end of playback
 * stores the lesson once, and that stopping releases the player while starting again builds a new
 * one at the saved position.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.activities.PlayerActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private val url = "http://localhost:8080/media/lesson-1.wav"

    /** PlayerActivity as SectionFragment starts it for the first lesson of the catalogue. */
    private fun player(): ActivityController<PlayerActivity> {
        // Builds the intent with the same extras as SectionFragment uses for the catalogue's first
        // lesson.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("content_no", 1).putExtra("course_no", 1).putExtra("section_no", 1)
            .putExtra("lesson_no", 1).putExtra("video_url", url).putExtra("lesson_name", "Getting Started 1")
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
    }

    private fun playerView(activity: PlayerActivity) = activity.findViewById<PlayerView>(R.id.video_view)!!

    @Test
    fun showsTheLessonAndPlaysItsUrl() {
        val activity = player().get()
        assertEquals("Getting Started 1", activity.findViewById<TextView>(R.id.lectureTitle)!!.text.toString())
        // The player's current media item points at the lesson URL.
        val item = playerView(activity).player!!.currentMediaItem!!
        assertEquals(url, item.localConfiguration!!.uri.toString())

        // The controller's visibility drives the overlay with the back button and the title.
        val overlay = activity.findViewById<View>(R.id.backButton)!!.parent as View
        // Hiding the controller hides the overlay, and showing the controller brings it back.
        playerView(activity).hideController()
        idleUntil { overlay.visibility == View.GONE }
        playerView(activity).showController()
        idleUntil { overlay.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.backButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theEndStoresTheLessonOnce() {
        val activity = player().get()
        activity.repository.completedLessons.observeForever {}
        // The list's first read opens the database and sets up its change tracking; an insert
        // made while that is under way can go unseen.
        idleUntil { activity.repository.completedLessons.value != null }
        // Calls the listener directly to act as the end of playback; a second end must not store
        // another row.
        activity.onPlaybackStateChanged(Player.STATE_ENDED)
        idleUntil { activity.repository.completedLessons.value?.size == 1 }
        activity.onPlaybackStateChanged(Player.STATE_ENDED)
        // The pause gives a second row, if one were written, time to arrive before the check.
        Thread.sleep(500)
        idleUntil { true }
        // roomId is set to 0 so the database id does not affect the comparison.
        assertEquals(
            listOf(Lesson(1, 1, 1, 1, "Getting Started 1", url, null)),
            activity.repository.completedLessons.value!!.map { it.copy(roomId = 0) },
        )
    }

    @Test
    fun stopReleasesAndStartResumesAtTheSavedPosition() {
        val controller = player()
        val first = playerView(controller.get()).player as ExoPlayer
        first.seekTo(1500)
        // Stopping releases the player.
        controller.pause().stop()
        assertTrue(first.isReleased)
        // Starting again builds a new player that resumes at the 1500 ms seeked to before.
        controller.start()
        val second = playerView(controller.get()).player!!
        assertNotSame(first, second)
        assertEquals(1500, second.currentPosition)
    }
}
