package sharing

import android.content.Context
import android.content.Intent
import com.dravivel.cybersecurity.ethicalhacker.R

/**
 * Shares the app's store link (string_share_url) as plain text, through the system chooser when
 * asked to.
 */
class ShareLauncher(private val context: Context, private val packageName: String) {

    fun launch(withChooser: Boolean) {
        val link = context.getString(R.string.string_share_url, packageName)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, link))
        context.startActivity(if (withChooser) Intent.createChooser(send, null) else send)
    }
}
