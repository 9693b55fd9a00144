/*
 * Lists what a launcher subclass must supply: splash config, main target, optional interstitial,
 * post-ad hook and subscribed-user route.
 */
package com.jalvibex.easyad.splash

import android.app.Activity

import com.jalvibex.easyad.inters.BaseInters

interface SplashHost {

    fun provideSplashConfig(): SplashConfig

    fun getMainActivityClass(): Class<out Activity>

    fun getInterstitial(needsOnboarding: Boolean): BaseInters<*, *>?

    fun runAfterAd(action: Runnable)

    fun routeSubscribedUser()
}
