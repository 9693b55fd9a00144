package ads

// Stand-in for the ad library's set-up on the main screen (an ad service, not rebuilt here).

import android.app.Activity

object AdsHelper {
    fun initialize(activity: Activity) = Unit
}
