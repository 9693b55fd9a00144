package rating

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravivel.cybersecurity.ethicalhacker.R

/**
 * Opens the app's page in the store, tagged with where the request came from.
 */
object RatingLauncher {
    fun launch(context: Context, packageName: String, source: String) {
        val page = Uri.parse(context.getString(R.string.string_share_url, packageName) + "&referrer=$source")
        context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
