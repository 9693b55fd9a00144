/*
 * Shows a custom-styled dialog built from the DialogLeaveBinding layout. Its confirm button
 * dismisses the dialog and finishes the given activity, while cancel only dismisses it. Every
 * dismissal reaches onDismiss through the dialog's dismiss listener.
 */
package utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dravivel.cybersecurity.ethicalhacker.R
import app.databinding.DialogLeaveBinding

object DialogHelper {

    fun showDialog(context: Context, activity: AppCompatActivity, onDismiss: Runnable) {
        val binding = DialogLeaveBinding.inflate(LayoutInflater.from(context))

        // show() both creates and displays the dialog, so the click and dismiss listeners are
        // attached after it is already visible.
        val dialog = AlertDialog.Builder(context, R.style.myCustomDialog)
            .setView(binding.root)
            .show()

        binding.confirmButton.setOnClickListener {
            dismissAndFinish(dialog, activity, it)
        }

        binding.cancelButton.setOnClickListener {
            dismissDialog(dialog, it)
        }

        // Fires for each way the dialog closes, including both button paths, so onDismiss also
        // runs when confirm finishes the activity.
        dialog.setOnDismissListener {
            runOnDismiss(onDismiss, it)
        }
    }

    private fun dismissAndFinish(dialog: AlertDialog, activity: AppCompatActivity, view: View) {
        dialog.dismiss()
        activity.finish()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun runOnDismiss(onDismiss: Runnable, di: DialogInterface) {
        onDismiss.run()
    }
}
