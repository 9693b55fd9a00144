package rating

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the store, tagged with where the request came from.
 */
object RatingLauncher {
    fun launch(context: Context, packageName: String, source: String) {
        val page = Uri.parse("https://play.google.com/store/apps/details?id=$packageName&referrer=$source")
        context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
