/*
 * Hosts an abstract splash screen whose subclasses supply ad setup, the subscription check, the
 * interstitial and the destination screen. onCreate first sends notification-click launches
 * straight to the destination. Other launches run a callback chain, and each step starts only when
 * the previous one finishes. Non-subscribers then get an interstitial or, if none is returned, a
 * delayed start of the destination. Meanwhile Compose draws the Splash from the subclass config
 * and adjusts the system bars on lifecycle events, and the shared handler ties the delayed start
 * to onDestroy.
 */
package com.jalvibex.easyad.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.firebase.analytics.FirebaseAnalytics
import admost.sdk.base.AdMost
import com.jalvibex.easyad.inters.BaseInters
import consent.ConsentManager
import notification.NotificationSetup
import notification.isNotificationClick
import onboarding.shouldShowOnboarding
import session.SessionCounter
import theme.AppTheme
import utils.AppUtils

/**
 * splashFormation is only forwarded to Splash and defaults to TOP.
 */
abstract class SplashActivity(
    val splashFormation: SplashFormation = SplashFormation.TOP
) : ComponentActivity() {

    /**
     * Implementations must call onInitialized, or consent and the subscription check never run.
     */
    abstract fun initAdmost(onInitialized: Runnable)
    abstract fun checkSubscribe(callback: (Boolean) -> Unit)
    /**
     * On this branch the splash starts nothing itself, so the implementation must leave the
     * screen.
     */
    abstract fun navigateOnSubscribedUser()
    /**
     * A non-null return skips the 2500 ms fallback, so this class then never navigates on its own.
     */
    abstract fun loadS1Inters(showTutorial: Boolean): BaseInters<*, *>?
    abstract fun setSplashConfig(): SplashConfig
    /**
     * Used both by the notification shortcut and by the fallback after no interstitial.
     */
    abstract fun loadDefaultDestination(): Class<out Any>

    // Posts the delayed navigation; onDestroy drops it, so a splash that is gone starts nothing.
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun emitEventsOnTutorialNotEnabled() {
        FirebaseAnalytics.getInstance(this).logEvent("home_page_seen", null)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to the splash.
     */
    private fun startMainActivity() {
        val i = Intent(this, loadDefaultDestination())
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any branch, so notification launches reset the count too.
        SessionCounter.setCount(0)
        FirebaseAnalytics.getInstance(this).logEvent("splash_page_seen", null)


        // This path skips notification setup, ad init, consent and the subscription check
        // entirely.
        if (isNotificationClick(intent)) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_clicked", null)
            startMainActivity()
            return
        }

        var s1Inters: BaseInters<*, *>? = null

        // Each step runs only inside the previous step's callback, so checkSubscribe waits for
        // NotificationSetup, initAdmost and ConsentManager to finish, in that order.
        NotificationSetup.start(this, true) {
            initAdmost {
                // The first lambda passes the consent result to AdMost, and the trailing lambda
                // continues the chain after consent completes.
                ConsentManager.requestConsent(this, { AdMost.getInstance().setCanRequestAds(it) }) {
                    checkSubscribe { isSubscribed ->
                        if (isSubscribed) {
                            navigateOnSubscribedUser()
                        } else {
                            // The same flag chooses whether the page-seen event fires and is
                            // passed to loadS1Inters.
                            shouldShowOnboarding(this).let { showTutorial ->
                                if (!showTutorial) emitEventsOnTutorialNotEnabled()
                                s1Inters = loadS1Inters(showTutorial)
                                // No interstitial to show: go on to the main screen after a short delay
                                if (s1Inters == null)
                                    handler.postDelayed(
                                        { startMainActivity() },
                                        2500L
                                    )
                            }
                        }
                    }
                }
            }
        }

        // Content is set at once and does not wait for the chain, so the splash shows while it
        // runs.
        setContent {
            // Stays null until the LaunchedEffect fills it, so the first frames show only the
            // empty Surface.
            val splashConfig = remember { mutableStateOf<SplashConfig?>(null) }

            val lifecycleOwner = LocalLifecycleOwner.current
            val view = LocalView.current

            // Keyed on lifecycleOwner, so the observer is swapped if the owner changes.
            DisposableEffect(lifecycleOwner) {
                // Create an observer that updates the view on lifecycle changes
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // When an observer is added, Lifecycle replays the events up to the
                        // current state, so ON_CREATE arrives right after registration.
                        AppUtils.applyEdgeToEdge(window)
                    }
                    if (event == Lifecycle.Event.ON_STOP) {
                        // Brings the system bars back when the splash leaves the foreground.
                        WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
                    }
                }

                // Add the observer to the lifecycle
                lifecycleOwner.lifecycle.addObserver(observer)

                // When the effect leaves the Composition, remove the observer
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // The constant key runs setSplashConfig once for as long as this composition stays.
            LaunchedEffect(key1 = true, block = {
                splashConfig.value = setSplashConfig()
            })

            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    splashConfig.value?.let {
                        // Missing title colors fall back to onBackground from the theme.
                        Splash(
                            splashFormation,
                            it.backgroundImage,
                            it.appIcon,
                            it.title1,
                            it.title1Color ?: MaterialTheme.colors.onBackground,
                            it.title1Font,
                            it.title1FontSize,
                            it.title2,
                            it.title2Color ?: MaterialTheme.colors.onBackground,
                            it.title2Font,
                            it.title2FontSize,
                            it.animationFile,
                            0
                        )
                    }
                }
            }
        }
    }
}
