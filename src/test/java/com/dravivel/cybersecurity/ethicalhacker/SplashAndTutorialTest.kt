/*
 * Checks the launch path under Robolectric. StartActivity, launched as the launcher does, leads an
 * unpaid first run to TutorialActivity and a paid user to MainActivity. Without the notification
 * permission, the splash waits on the permission request and back does not close it. The
 * tutorial's Compose screen shows its text and sends an unpaid user to SubscriptionActivity with
 * Next, then finishes.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.Manifest
import android.content.Intent
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.texts
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.StartActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.SubscriptionActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SplashAndTutorialTest {

    /** StartActivity as Android starts it from the launcher. */
    private fun launch(): ActivityController<StartActivity> {
        // A launcher intent, with ACTION_MAIN and CATEGORY_LAUNCHER, aimed at StartActivity.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartActivity::class.java)
        TestSupport.pauseFrames()
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup()
    }

    /**
     * Granting POST_NOTIFICATIONS means the splash does not stop to ask for it.
     */
    private fun grantNotifications() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun firstRunGoesFromTheSplashToTheTutorial() {
        grantNotifications()
        val splash = launch().get()
        // The splash takes longer than the default wait, so this wait allows 5000 ms.
        idleUntil(timeoutMillis = 5000) { splash.isFinishing }
        idleUntil { true }
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun backDuringTheSplashKeepsItOpen() {
        val splash = launch().get()
        // The splash waits for the answer to the notification permission.
        idleUntil { true }
        // Back during the wait for the permission answer must not close the splash.
        splash.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertFalse(splash.isFinishing)
        // The only activity started is the permission request; the null after it shows nothing
        // else was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).nextStartedActivity.action)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aPaidUserGoesStraightToTheMainScreen() {
        grantNotifications()
        // A paid user skips the tutorial and goes to MainActivity.
        TestSupport.makePaid()
        val splash = launch().get()
        idleUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun tutorialNextLeadsAnUnpaidUserToTheSubscription() {
        TestSupport.pauseFrames()
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Reads the Compose texts through the window's decor view once the first page has drawn.
        idleUntil { texts(tutorial.window.decorView).contains("Learn ethical hacking") }
        assertEquals(
            listOf("Learn ethical hacking", "Short video and text lessons, from the basics to your own lab.", "Next"),
            texts(tutorial.window.decorView),
        )
        // Next starts SubscriptionActivity for the unpaid user and finishes the tutorial.
        TestSupport.clickCompose(tutorial, "Next")
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)
    }
}
