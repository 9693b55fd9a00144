/*
 * Checks the notifications that MainActivity sets up under Robolectric. With the remote config
 * defaults, it posts the default notification and schedules a 24-hour alarm; firing the alarm
 * posts the periodic notification, which opens StartActivity. With both enable flags fetched as
 * false, nothing is posted and no alarm is scheduled. Notifications are matched by comparing their
 * title with the default texts in RemoteConfigDefaults.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.StartActivity
import notification.isNotificationClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigFetcher
import utils.RemoteConfigDefaults

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Finds the one posted notification whose title equals the default text for titleKey; single
     * fails if there is none or more than one.
     */
    private fun posted(titleKey: String): Notification = notifications.allNotifications.single {
        it.extras.getString(Notification.EXTRA_TITLE) == RemoteConfigDefaults.defaults[titleKey]
    }

    @Test
    fun mainScreenPostsTheDefaultNotificationAndSchedulesThePeriodicOne() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val default = posted("default_notification_title")
        assertEquals(RemoteConfigDefaults.defaults["default_notification_text"], default.extras.getString(Notification.EXTRA_TEXT))

        // Exactly one alarm is scheduled, and it repeats every 24 hours.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(24 * AlarmManager.INTERVAL_HOUR, alarm.interval)
        // Sending the alarm's pending intent posts the periodic notification once the looper runs.
        alarm.operation!!.send()
        idleUntil { true }
        val periodic = posted("periodic_notification_title")
        assertEquals(RemoteConfigDefaults.defaults["periodic_notification_text"], periodic.extras.getString(Notification.EXTRA_TEXT))

        // A tap on the notification opens StartActivity with an intent that isNotificationClick
        // recognises.
        val opens = shadowOf(periodic.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, opens.component!!.className)
        assertTrue(isNotificationClick(opens))
    }

    @Test
    fun disabledNotificationsAreNeitherPostedNorScheduled() {
        val off = mapOf("default_notification_enable" to false, "periodic_notification_enable" to false)
        // Fetches the defaults with both enable flags set to false before the activity starts, so
        // its setup reads them.
        RemoteConfigFetcher.Builder(RemoteConfigDefaults.defaults + off).fetch()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }
}
