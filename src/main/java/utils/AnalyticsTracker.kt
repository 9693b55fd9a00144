/*
 * Sends named Firebase Analytics events with no parameters, creating the instance from the first
 * caller's context and reusing it afterwards.
 */
package utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(context: Context, event: String) {
        firebaseAnalytics?.logEvent(event, null) ?: run {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics?.logEvent(event, null)
        }
    }
}
