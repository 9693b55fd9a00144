/*
 * Counts calls per instance to decide when to show RateDialog for the app's package. Calls that
 * skip the dialog run onDismiss at once.
 */
package utils

import android.content.Context
import dialog.RateDialog

class DialogCadence(private val context: Context) {

    private var showCount = 0

    fun maybeShowDialog(onDialog: Runnable = Runnable { doNothingOnShow() }, onDismiss: Runnable = Runnable { doNothingOnDismiss() }) {
        showCount++
        // The dialog is shown on every second call only
        if (showCount % 2 == 0) {
            onDialog.run()
            // onDialog has already run before this point, and onDismiss is handed to the dialog's
            // close callback, so the caller resumes from there.
            RateDialog(context, context.packageName).show(false) { dialogInterface ->
                onDismiss.run()
            }
        } else {
            onDismiss.run()
        }
    }

    private fun doNothingOnShow() {}
    private fun doNothingOnDismiss() {}
}
