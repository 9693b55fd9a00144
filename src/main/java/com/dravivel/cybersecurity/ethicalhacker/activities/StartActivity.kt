/*
 * Launch screen that shows the splash, decides whether a paywall applies, and loads an app-open
 * interstitial before moving the user onward. The destination classes, paywall flag, splash look
 * and ad are supplied to the base launcher through overrides. runAfterAd initializes the ad SDK
 * and invokes the given callback on both success and failure, so startup continues either way.
 * Subscribed users are sent straight to MainActivity by routeSubscribedUser.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import admost.sdk.listener.AdMostInitListener

import adnetwork.AdmostConfig
import adnetwork.AdmostInitializer

import ads.IntersCallback

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.LoadStrategy
import com.jalvibex.easyad.splash.LauncherActivity
import com.jalvibex.easyad.splash.SplashConfig
import com.jalvibex.easyad.splash.SplashFormation
import com.jalvibex.easyadadmost.inters.AdmostInters
import com.dravivel.cybersecurity.ethicalhacker.R

import remoteconfig.RemoteConfig

import app.download.DownloadHelper

import paywall.PaywallSource

import utils.AppUtils

class StartActivity : LauncherActivity(SplashFormation.MIDDLE, R.raw.animation_swipe_logos, false) {

    override fun routeSubscribedUser() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launch screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish()
    }

    override fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java
    override fun getOnboardingActivityClass(): Class<out Activity> = TutorialActivity::class.java
    /**
     * Read from remote config on each call rather than cached.
     */
    override fun isPaywallEnabled(): Boolean = RemoteConfig.getBoolean("enable_paywall")
    override fun getPaywallActivityClass(): Class<out Activity> {
        // Records where the paywall was opened from as a side effect of this lookup, before the
        // class is returned.
        PaywallSource.set("premium_app_open")
        return SubscriptionActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DownloadHelper.ensureLoaded()

        AppUtils.applyEdgeToEdge(window)
    }

    override fun provideSplashConfig(): SplashConfig {
        return SplashConfig(
            backgroundImage = R.drawable.eh_splash_bg,
            appIcon = R.drawable.app_iconn,
            title1 = R.string.app_name,
            title1Color = Color.Black,
            title1Font = FontFamily(Font(R.font.aeonik_bold)),
            title1FontSize = 30.sp,
            animationFile = R.raw.animation_swipe_logos,
        )
    }

    override fun getInterstitial(isPaywallEnabled: Boolean): BaseInters<*, *> {
        // With the paywall on, the ad leads to the tutorial, which then routes non-entitled users
        // to the subscription screen. Otherwise it leads straight to MainActivity.
        val nextActivityClass = if (isPaywallEnabled) TutorialActivity::class.java else MainActivity::class.java

        return AdmostInters(this)
            .setEnableKey("enable_inters_app_open")
            .setZoneIds("admost_app_id", "admost_app_open_inters_zone_id")
            .setConfig(AdmostConfig.create())
            .setNextActivity(nextActivityClass)
            .setCallback(IntersCallback(this))
            .load(LoadStrategy.Immediate)
    }

    override fun runAfterAd(onInitCompleted: Runnable) {
        AdmostInitializer(this).initialize("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                FirebaseAnalytics.getInstance(this@StartActivity)
                    .logEvent("admost_init_succeeded", null)
                // Success and failure each log their own analytics event, but both run the
                // callback, so a failed init does not block the launch.
                onInitCompleted.run()
            }

            override fun onInitFailed(code: Int) {
                FirebaseAnalytics.getInstance(this@StartActivity)
                    .logEvent("admost_init_failed", null)
                onInitCompleted.run()
            }
        }
        )
    }
}
