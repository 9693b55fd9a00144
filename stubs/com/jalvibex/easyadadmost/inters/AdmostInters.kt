package com.jalvibex.easyadadmost.inters

// Stand-in for the ad library's AdMost interstitial (an ad service, not rebuilt here): the builder
// keeps its settings, load() finds no ad, and show() goes on to the next activity.

import adnetwork.AdmostConfig
import ads.IntersCallback
import android.app.Activity
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.LoadStrategy

class AdmostInters(activity: Activity) : BaseInters<Unit, AdmostConfig>(activity) {
    private var enableKey = ""
    private var zoneIds = "" to ""
    private var config: AdmostConfig? = null
    private var callback: IntersCallback? = null

    fun setEnableKey(enableKey: String) = apply { this.enableKey = enableKey }

    fun setZoneIds(appIdKey: String, zoneIdKey: String) = apply { zoneIds = appIdKey to zoneIdKey }

    fun setConfig(config: AdmostConfig) = apply { this.config = config }

    fun setNextActivity(nextActivity: Class<out Activity>) = apply { setTargetActivity(nextActivity) }

    fun setCallback(callback: IntersCallback) = apply { this.callback = callback }

    fun load(strategy: LoadStrategy): BaseInters<*, *> = this
}
