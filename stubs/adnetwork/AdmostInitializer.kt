package adnetwork

// Stand-in for the ad library's AdMost start-up (an ad service, not rebuilt here): init completes
// at once.

import admost.sdk.listener.AdMostInitListener
import android.app.Activity

class AdmostInitializer(private val activity: Activity) {
    fun initialize(appIdKey: String, listener: AdMostInitListener) = listener.onInitCompleted()
}
