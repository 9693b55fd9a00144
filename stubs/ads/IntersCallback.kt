package ads

// Stand-in for the ad library's interstitial callback (an ad service, not rebuilt here). With no
// ad, nothing calls it back.

import android.app.Activity

class IntersCallback(val activity: Activity)
