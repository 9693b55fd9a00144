package com.dravivel.cybersecurity.ethicalhacker.activities

import admost.sdk.listener.AdMostInitListener

import adnetwork.AdmostConfig
import adnetwork.AdmostInitializer

import ads.IntersCallback

import android.content.Intent
import android.os.Bundle

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.LoadStrategy
import com.jalvibex.easyad.splash.SplashConfig
import com.jalvibex.easyadadmost.inters.AdmostInters
import com.dravivel.cybersecurity.ethicalhacker.R

import config.AppConfig

import app.download.DownloadHelper

import e2.r_2

import intro.BaseSplashActivity

import paywall.PaywallSource

import utils.AppUtils

import x0.g0_2

class StartActivity : BaseSplashActivity() {

    /**
     * Finishing removes the splash from the back stack.
     */
    override fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun mainActivityClass(): Class<*> = MainActivity::class.java
    override fun tutorialActivityClass(): Class<*> = TutorialActivity::class.java
    override fun isPaywallEnabled(): Boolean = AppConfig.getBoolean("enable_paywall")
    /**
     * The paywall source is set before the class is returned, so the subscription screen opened
     * from here is tagged as app-open.
     */
    override fun premiumActivityClass(): Class<*> {
        PaywallSource.set("premium_app_open")
        return SubscriptionActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DownloadHelper.initialize()

        AppUtils.applyEdgeToEdge(window)
    }

    override fun createSplashConfig(): SplashConfig {
        return SplashConfig(
            backgroundResId = R.drawable.eh_splash_bg,
            appLogoResId = R.drawable.app_iconn,
            appNameResId = R.string.app_name,
            appNameTextColor = g0_2.b.a(),
            appNameCustomFont = FontFamily(Font(R.font.aeonik_bold)),
            appNameSize = r_2.c(30),
            lottieResId = R.raw.animation_swipe_logos,
            lottieSize = null
        )
    }

    override fun createAppOpenInters(isPaywallEnabled: Boolean): BaseInters<*, *> {
        // With the paywall enabled, the app-open interstitial leads to the tutorial, which then
        // decides on the paywall. Otherwise it goes straight to the main screen.
        val nextActivityClass = if (isPaywallEnabled) TutorialActivity::class.java else MainActivity::class.java

        return AdmostInters(this)
            .setEnableKey("enable_inters_app_open")
            .setZoneIds("admost_app_id", "admost_app_open_inters_zone_id")
            .setConfig(AdmostConfig.create())
            .setNextActivity(nextActivityClass)
            .setCallback(IntersCallback(this))
            .load(LoadStrategy.Immediate)
    }

    /**
     * Success and failure both run onInitCompleted, so the splash moves on even when ad setup
     * fails. Only the logged event differs.
     */
    override fun initAds(onInitCompleted: Runnable) {
        AdmostInitializer(this).initialize("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                FirebaseAnalytics.getInstance(this@StartActivity)
                    .logEvent("admost_init_succeeded", null)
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
