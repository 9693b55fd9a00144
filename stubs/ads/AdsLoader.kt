package ads

// Stand-in for the ad library's loader (an ad service, not rebuilt here): there is no ad to wait
// for, so the callback runs at once.

import android.app.Activity

object AdsLoader {
    fun loadAds(activity: Activity, onLoaded: () -> Unit) = onLoaded()
}
