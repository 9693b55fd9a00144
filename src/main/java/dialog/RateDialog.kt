package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dravivel.cybersecurity.ethicalhacker.R
import rating.RatingLauncher

/**
 * Asks the user to rate the app. Rate opens the store page; the dialog closing, however it closes,
 * runs onDismiss.
 */
class RateDialog(private val context: Context, private val packageName: String) {

    fun show(cancelable: Boolean, onDismiss: (DialogInterface) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.rate_now) { _, _ -> RatingLauncher.launch(context, packageName, "rate_dialog") }
            .setNegativeButton(R.string.later, null)
            .setOnDismissListener(onDismiss)
            .show()
    }
}
