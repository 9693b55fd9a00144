/*
 * Turns remote-config keys into a local notification that is either posted at once or repeated by
 * AlarmManager. withKeys and setTarget must run before show(), because their lateinit fields throw
 * when read unset; setIcon is optional and defaults to 0. show() packs an id, the title, text,
 * icon and target class name into an Intent aimed at NotificationReceiver. The immediate path and
 * the alarm path therefore both end in the companion's post(), which rebuilds the notification
 * from those extras alone.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dravivel.cybersecurity.ethicalhacker.R
import notification.EXTRA_NOTIFICATION_CLICK
import remoteconfig.RemoteConfig

/**
 * Builds a notification from remote-config keys. With the enable key false, show() does nothing.
 * Without an hour key it posts the notification now; with one, it repeats it every that many hours
 * through AlarmManager and NotificationReceiver. A tap opens the target activity, marked as a
 * notification click.
 */
class NotificationBuilder(private val context: Context) {
    private lateinit var enableKey: String
    private lateinit var titleKey: String
    private lateinit var textKey: String
    private var hourKey: String? = null
    private var icon = 0
    private lateinit var target: Class<*>

    fun withKeys(enableKey: String, titleKey: String, textKey: String, hourKey: String?) = apply {
        this.enableKey = enableKey
        this.titleKey = titleKey
        this.textKey = textKey
        this.hourKey = hourKey
    }

    fun setIcon(icon: Int) = apply { this.icon = icon }

    fun setTarget(target: Class<*>) = apply { this.target = target }

    fun show() {
        if (!RemoteConfig.getBoolean(enableKey)) return
        // The id is enableKey's hash, so each enable key has one notification slot and one alarm.
        val content = Intent(context, NotificationReceiver::class.java)
            .putExtra(EXTRA_ID, enableKey.hashCode())
            .putExtra(EXTRA_TITLE, RemoteConfig.getString(titleKey))
            .putExtra(EXTRA_TEXT, RemoteConfig.getString(textKey))
            .putExtra(EXTRA_ICON, icon)
            .putExtra(EXTRA_TARGET, target.name)
        // Copied to a local so the null check smart-casts; the mutable property itself cannot be
        // smart-cast.
        val hourKey = hourKey
        if (hourKey == null) {
            post(context, content)
        } else {
            // Hours are converted to milliseconds: 6 gives 6 × 3,600,000 = 21,600,000 ms. That
            // value is both the delay before the first alarm and the repeat period. Int times Long
            // yields a Long.
            val interval = RemoteConfig.getInt(hourKey) * AlarmManager.INTERVAL_HOUR
            // The request code is the enable key's hash and FLAG_UPDATE_CURRENT is set. Calling
            // show() again for the same key therefore matches the same PendingIntent, refreshes
            // its extras and replaces that alarm rather than adding a second one.
            val alarm = PendingIntent.getBroadcast(
                context, enableKey.hashCode(), content, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // RTC_WAKEUP times the alarm against wall-clock time and wakes the device when it is
            // due.
            context.getSystemService(AlarmManager::class.java)
                .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarm)
        }
    }

    /** Posts the notification its alarm carries. */
    class NotificationReceiver : BroadcastReceiver() {
        /**
         * Runs when an alarm fires; the intent is the one built in show(), so post() finds every
         * extra it reads.
         */
        override fun onReceive(context: Context, intent: Intent) = post(context, intent)
    }

    companion object {
        private const val CHANNEL_ID = "lessons"
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"
        private const val EXTRA_ICON = "icon"
        private const val EXTRA_TARGET = "target"

        private fun post(context: Context, content: Intent) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // Channels exist only from Android 8 on. Creating a channel whose id already exists
            // does not add a second one, so doing it on every post is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.notification_channel)
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
            }
            // This id serves both notify() and the content PendingIntent, so a later post for the
            // same enable key replaces the earlier notification.
            val id = content.getIntExtra(EXTRA_ID, 0)
            // The target is resolved by class name within this app's package; the !! holds because
            // show() always sets EXTRA_TARGET. NEW_TASK is required to start an activity from a
            // receiver's context. CLEAR_TOP clears any activities above an existing instance of
            // the target.
            val open = Intent().setClassName(context, content.getStringExtra(EXTRA_TARGET)!!)
                .putExtra(EXTRA_NOTIFICATION_CLICK, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(content.getIntExtra(EXTRA_ICON, 0))
                .setContentTitle(content.getStringExtra(EXTRA_TITLE))
                .setContentText(content.getStringExtra(EXTRA_TEXT))
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build()
            // setAutoCancel above removes the notification once it is tapped.
            manager.notify(id, notification)
        }
    }
}
