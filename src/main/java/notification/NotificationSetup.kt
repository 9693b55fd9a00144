package notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The extra that marks an intent as opened from one of the app's notifications.
 */
const val EXTRA_NOTIFICATION_CLICK = "notification_click"

fun isNotificationClick(intent: Intent?): Boolean = intent?.getBooleanExtra(EXTRA_NOTIFICATION_CLICK, false) == true

/**
 * Gets the app ready to post notifications: where Android needs it (13 and later), it asks for the
 * permission first. onDone runs once that is settled, whatever the answer.
 */
object NotificationSetup {
    fun start(activity: ComponentActivity, askPermission: Boolean, onDone: () -> Unit) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (!askPermission || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            onDone()
            return
        }
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onDone() }.launch(permission)
    }
}
