/*
 * Shows an AlertDialog with a single text field. Send hands the field's text to a mail app through
 * an ACTION_SENDTO intent, and Cancel only closes the dialog. The text is read when Send is
 * tapped, not when the dialog opens.
 */
package dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dravivel.cybersecurity.ethicalhacker.R

/**
 * Asks for feedback in a text field; Send opens the user's mail app with that text, addressed to
 * the feedback_email setting.
 */
class FeedbackDialog {

    fun open(context: Context) {
        // The field belongs to this dialog alone; the Send callback reads its text through this
        // reference.
        val input = EditText(context).apply { setHint(R.string.feedback_hint) }
        AlertDialog.Builder(context)
            .setTitle(R.string.send_feedback)
            .setView(input)
            .setPositiveButton(R.string.send) { _, _ -> send(context, input.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun send(context: Context, text: String) {
        // A bare mailto: URI with ACTION_SENDTO offers only mail apps; the recipient comes from
        // EXTRA_EMAIL instead of the URI.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, text)
        // Started directly, with no chooser, so the system's default or picker for mailto: decides
        // which app opens.
        context.startActivity(mail)
    }
}
