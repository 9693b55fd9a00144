package com.jalvibex.easyad.inters

// Stand-in for the ad library's interstitial (an ad service, not rebuilt here). There is never an
// ad to show, so show() goes straight on to the target activity and closes the current one.

import android.app.Activity
import android.content.Intent

abstract class BaseInters<A, C>(protected val activity: Activity) {
    private var targetActivity: Class<*>? = null

    fun setTargetActivity(targetActivity: Class<out Activity>) {
        this.targetActivity = targetActivity
    }

    fun show(force: Boolean) {
        targetActivity?.let { activity.startActivity(Intent(activity, it)) }
        activity.finish()
    }
}
