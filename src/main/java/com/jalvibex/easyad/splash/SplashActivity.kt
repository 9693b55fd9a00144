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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.inters.BaseInters
import g6.b_2
import r5.h_2
import u5.c_2

abstract class SplashActivity(
    val splashFormation: a_2 = a_2.BOTTOM
) : ComponentActivity() {

    abstract fun initAdmost(onInitialized: Runnable)
    abstract fun checkSubscribe(callback: (Boolean) -> Unit)
    abstract fun navigateOnSubscribedUser()
    abstract fun loadS1Inters(isWellActs: Boolean): BaseInters<*, *>?
    abstract fun setSplashConfig(): e_2
    abstract fun loadDefaultDestination(): Class<out Any>

    private fun emitEventsOnTutorialNotEnabled() {
        FirebaseAnalytics.getInstance(this).a("home_page_seen", null)
    }

    private fun startMainActivity() {
        val i = Intent(this, loadDefaultDestination())
        // NEW_TASK with CLEAR_TASK drops the splash from the back stack, so Back from the
        // destination never returns here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q5.a_2.e(0)
        FirebaseAnalytics.getInstance(this).a("splash_page_seen", null)


        // A notification launch skips the whole ad and subscription chain and never calls
        // setContent.
        if (b_2.h(intent)) {
            FirebaseAnalytics.getInstance(this).a("notification_clicked", null)
            startMainActivity()
            return
        }

        var s1Inters: BaseInters<*, *>? = null

        // Each step runs only inside the previous step's callback, so checkSubscribe waits for
        // g6.f_2.e.h, initAdmost and h_2.a to finish, in that order.
        g6.f_2.e.h(this) {
            initAdmost {
                h_2.a(this) {
                    checkSubscribe { isSubscribed ->
                        if (isSubscribed) {
                            navigateOnSubscribedUser()
                        } else {
                            v5.f_2.n(this) { isWellActs ->
                                if (!isWellActs) emitEventsOnTutorialNotEnabled()
                                // When a non-null interstitial comes back, this method posts no
                                // navigation of its own.
                                s1Inters = loadS1Inters(isWellActs)
                                // No interstitial to show: go on to the main screen after a short delay
                                if (s1Inters == null)
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        { startMainActivity() },
                                        2500L
                                    )
                            }
                        }
                    }
                }
            }
        }

        setContent {
            // Stays null until the LaunchedEffect sets it, and until then the Surface draws
            // nothing.
            val splashConfig = remember { mutableStateOf<e_2?>(null) }

            val lifecycleOwner = LocalLifecycleOwner.current
            val view = LocalView.current

            // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is
            // removed.
            DisposableEffect(lifecycleOwner) {
                // Create an observer that updates the view on lifecycle changes
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // addObserver replays events up to the current state, so ON_CREATE still
                        // arrives even though onCreate has already run.
                        g_2.b(view)
                    }
                    if (event == Lifecycle.Event.ON_STOP) {
                        g_2.a(view)
                    }
                }

                // Add the observer to the lifecycle
                lifecycleOwner.lifecycle.addObserver(observer)

                // When the effect leaves the Composition, remove the observer
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // The constant key runs setSplashConfig once per composition, not on every
            // recomposition.
            LaunchedEffect(key1 = true, block = {
                splashConfig.value = setSplashConfig()
            })

            c_2.a {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    splashConfig.value?.let {
                        f_2.a(
                            splashFormation,
                            it.c(),
                            it.b(),
                            it.d(),
                            it.e() ?: MaterialTheme.colors.onBackground,
                            it.f(),
                            it.g(),
                            it.h(),
                            it.i() ?: MaterialTheme.colors.onBackground,
                            it.j(),
                            it.k(),
                            it.a()
                        )
                    }
                }
            }
        }
    }
}
