/*
 * Shows a splash screen, then picks and opens the next screen. onCreate builds a layout with a
 * background image and a Compose splash, logs analytics, and hands control to NotificationSetup,
 * whose callback runs runAfterAd and then the consent step. Entitled users go to
 * routeSubscribedUser. Other users get an interstitial if there is one, or else a direct launch
 * held back until three seconds after construction. Subclasses supply the config, target classes
 * and ads through SplashHost and the open methods.
 */
package com.jalvibex.easyad.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import admost.sdk.base.AdMost

import billing.PurchaseManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravivel.cybersecurity.ethicalhacker.R
import com.jalvibex.easyad.inters.BaseInters

import consent.ConsentManager

import notification.NotificationSetup
import notification.isNotificationClick

import onboarding.shouldShowOnboarding

import session.SessionCounter

import theme.AppTheme

import utils.AnalyticsTracker.logEvent
import utils.AppUtils
import utils.Logger

/**
 * splashFormation and logoResId are passed straight to Splash; when skipOnboarding is true,
 * routing skips the consent request entirely.
 */
abstract class LauncherActivity(
    val splashFormation: SplashFormation,
    val logoResId: Int,
    private val skipOnboarding: Boolean,
) : AppCompatActivity(), SplashHost {

    /**
     * Captured when the instance is constructed, so the minimum delay also counts time spent in
     * onCreate and in consent, not just time after routing.
     */
    private val startTimeMillis = System.currentTimeMillis()
    private val minLaunchDelayMillis = 3000L

    // Posts the delayed launch; onDestroy drops it, so a splash that is gone launches nothing.
    private val launchHandler = Handler(Looper.getMainLooper())
    /**
     * Calls provideSplashConfig only on first access, which is the background image lookup in
     * onCreate.
     */
    private val splashConfigLazy = lazy { provideSplashConfig() }

    /**
     * Onboarding and paywall targets default to the main activity, so a subclass that overrides
     * neither reaches main through selectTargetActivity.
     */
    open fun getOnboardingActivityClass(): Class<out Activity> =
        getMainActivityClass()

    open fun getPaywallActivityClass(): Class<out Activity> =
        getMainActivityClass()

    open fun getLaunchFlags(): Int =
        Intent.FLAG_ACTIVITY_CLEAR_TOP

    open fun shouldRunInitialRoute(): Boolean = true

    open fun isPaywallEnabled(): Boolean = true

    /**
     * Draws nothing until the one-shot LaunchedEffect sets the config state, leaving the
     * transparent Surface over the background ImageView; title colors left null fall back to the
     * theme's onBackground.
     */
    @Composable
    private fun SplashMainContent() {
        var splashConfig by remember { mutableStateOf<SplashConfig?>(null) }

        LaunchedEffect(true) {
            splashConfig = provideSplashConfig()
        }

        AppTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Transparent
            ) {
                splashConfig?.let { config ->
                    Splash(
                        splashFormation,
                        config.backgroundImage,
                        config.appIcon,
                        config.title1,
                        config.title1Color ?: MaterialTheme.colors.onBackground,
                        config.title1Font,
                        config.title1FontSize,
                        config.title2,
                        config.title2Color ?: MaterialTheme.colors.onBackground,
                        config.title2Font,
                        config.title2FontSize,
                        config.animationFile,
                        logoResId,
                        config.videoResourceId,
                    )
                }
            }
        }
    }

    /**
     * Onboarding wins over paywall, and paywall wins over main: with onboarding not needed and
     * isPaywallEnabled false, the result is getMainActivityClass.
     */
    open fun selectTargetActivity(): Class<out Activity> {
        var targetActivityClass: Class<out Activity>

        if (shouldShowOnboarding(this)) {
            targetActivityClass = getOnboardingActivityClass()
        } else {
            targetActivityClass = if (isPaywallEnabled()) {
                getPaywallActivityClass()
            } else {
                getMainActivityClass()
            }
        }

        Logger.log("Selected target activity is: ${targetActivityClass.simpleName}")

        return targetActivityClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyEdgeToEdge(window)
        setContentView(R.layout.activity_launcher)

        val backgroundImageView = findViewById<ImageView>(R.id.backgroundImage)
        getSplashConfig().backgroundImage?.let { backgroundImage ->
            backgroundImageView.setImageResource(backgroundImage)
        }

        // The composition is disposed when the view tree's lifecycle is destroyed, which ties the
        // Compose splash to this activity.
        findViewById<ComposeView>(R.id.composeView).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SplashMainContent() }
        }

        // An enabled callback consumes the back press, so back only logs an event and does not
        // close the splash.
        onBackPressedDispatcher.addCallback {
            FirebaseAnalytics.getInstance(this@LauncherActivity)
                .logEvent("splash_back_pressed", null)
        }

        SessionCounter.setCount(0)

        FirebaseAnalytics.getInstance(this)
            .logEvent("splash_page_seen", null)

        if (isNotificationClick(intent)) {
            FirebaseAnalytics.getInstance(this)
                .logEvent("notification_clicked", null)
        }

        // Routing starts only from this callback: runAfterAd receives the consent-and-route step
        // and decides when it runs.
        NotificationSetup.start(this, shouldRunInitialRoute()) {
            runAfterAd { requestConsentThenRoute() }
        }
    }

    override fun onDestroy() {
        launchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * With skipOnboarding set, routing happens at once; otherwise the consent result is forwarded
     * to AdMost and routing runs from the trailing completion callback.
     */
    private fun requestConsentThenRoute() {
        if (skipOnboarding) {
            routeToNextScreen()
        } else {
            ConsentManager.requestConsent(this, { canRequestAds: Boolean ->
                AdMost.getInstance().setCanRequestAds(canRequestAds)
            }) {
                routeToNextScreen()
            }
        }
    }

    /**
     * Entitled users bypass the interstitial and the delayed launch; the home event is logged only
     * when onboarding is not needed.
     */
    private fun routeToNextScreen() {
        if (PurchaseManager.hasEntitlement()) {
            routeSubscribedUser()
            logEvent(this, "tutorial_skipped_because_subscription")
            return
        }

        if (!shouldShowOnboarding(this)) {
            logEvent(this, "home_page_seen")
        }

        val inters = getInterstitial(shouldShowOnboarding(this))

        // When an interstitial exists, it is given the chosen target and shown, and this method
        // schedules nothing; only a null interstitial leads to scheduleDelayedLaunch.
        inters?.setTargetActivity(selectTargetActivity())
        inters?.show(false)

        if (inters == null) {
            scheduleDelayedLaunch()
        }
    }

    // Keeps the splash on screen for at least minLaunchDelayMillis since creation
    private fun scheduleDelayedLaunch() {
        // Example: if routing finishes 1200 ms after construction, the delay is 1800 ms; at 3500
        // ms it is -500, and the launch is immediate.
        val elapsedTimeBeforeDelay = System.currentTimeMillis() - startTimeMillis
        val finalDelayMillis = minLaunchDelayMillis - elapsedTimeBeforeDelay
        Logger.log("Elapsed time for configuration: $elapsedTimeBeforeDelay milliseconds")
        Logger.log("Required launch delay: $finalDelayMillis milliseconds")

        if (finalDelayMillis > 0) {
            Logger.log("Delaying launch by $finalDelayMillis milliseconds because of minimum wait threshold")
            launchHandler.postDelayed({
                launchTargetActivity()
                logEvent(this, "launched_with_delay")
                Logger.log("Target activity launched after $finalDelayMillis milliseconds")
            }, finalDelayMillis)
        } else {
            Logger.log("Starting main activity without delay because minimum delay (3 seconds) already satisfied by $elapsedTimeBeforeDelay milliseconds")
            launchTargetActivity()
            logEvent(this, "launched_without_delay")
        }
    }

    private fun launchTargetActivity() {
        val targetActivity = selectTargetActivity()

        // Same order as selectTargetActivity, so the event names the launched screen when
        // shouldShowOnboarding gives the same answer both times.
        val reportName = when {
            shouldShowOnboarding(this) -> "onboarding_page_launched"
            isPaywallEnabled() -> "paywall_page_launched"
            else -> "main_page_launched"
        }
        logEvent(this, reportName)

        val intent = Intent(this, targetActivity).apply {
            addFlags(getLaunchFlags())
        }

        startActivity(intent)
        finish()
    }

    private fun getSplashConfig(): SplashConfig = splashConfigLazy.value
}
