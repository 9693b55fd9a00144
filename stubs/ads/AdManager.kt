package ads

// Stand-in for the ad privacy-options service (an ad-consent service, not rebuilt here): there are
// no privacy options to show.

import android.app.Activity

object AdManager {
    fun checkPrivacyOptions(activity: Activity, onResult: (Boolean) -> Unit) = onResult(false)

    fun showPrivacyOptions(activity: Activity, forceShow: Boolean) = Unit
}
