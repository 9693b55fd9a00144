/*
 * Fills in the hooks of the base splash screen class. It supplies the splash look, the default
 * destination and where subscribed users go. It reports premium status from the purchase manager,
 * starts the ad SDK and builds the app-open interstitial. The base class decides when each hook
 * runs; this code only provides the answers.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import adnetwork.AdmostConfig
import adnetwork.AdmostInitializer
import admost.sdk.listener.AdMostInitListener
import ads.IntersCallback
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.LoadStrategy
import com.jalvibex.easyad.splash.SplashActivity as InsightSplash
import com.jalvibex.easyad.splash.SplashConfig
import com.jalvibex.easyadadmost.inters.AdmostInters
import com.dravivel.cybersecurity.ethicalhacker.R
import billing.PurchaseManager

class SplashActivity : InsightSplash() {
    override fun setSplashConfig(): SplashConfig {
        return SplashConfig(
            backgroundImage = R.drawable.background_shield,
            appIcon = R.drawable.ic_logo,
            title1 = R.string.app_name,
            title1Color = Color.Black,
            title1Font = FontFamily(
                Font(R.font.cabin_semibold)
            ),
            title1FontSize = 30.sp,
            title2 = 2131886084
        )
    }

    /**
     * The default destination is the tutorial screen, not the main screen.
     */
    override fun loadDefaultDestination(): Class<*> {
        return TutorialActivity::class.java
    }

    /**
     * Calls finish() after starting MainActivity so the splash is removed from the back stack.
     */
    override fun navigateOnSubscribedUser() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Turns the "premium" entitlement lookup into a single Boolean. A lookup error counts as not
     * premium, so the caller always gets an answer instead of waiting on a failed check.
     */
    override fun checkSubscribe(isPremium: (Boolean) -> Unit) {
        PurchaseManager.service.checkEntitlement(
            "premium",
            onError = { isPremium(false) },
            callback = { value -> isPremium(value) },
        )
    }

    /**
     * Success and failure both run the same runnable, so the splash flow goes on even when ad SDK
     * setup fails.
     */
    override fun initAdmost(onInitCompleted: Runnable) {
        AdmostInitializer(this).initialize("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                onInitCompleted.run()
            }

            override fun onInitFailed(code: Int) {
                onInitCompleted.run()
            }
        })
    }

    override fun loadS1Inters(showTutorial: Boolean): BaseInters<*, *> {
        // When showTutorial is true the user lands on TutorialActivity after the ad; when it is
        // false they land on MainActivity.
        val targetActivity = if (showTutorial) TutorialActivity::class.java else MainActivity::class.java
        // The interstitial is set up with its enable key, zone ids, config, next screen and
        // callback, then loaded at once with LoadStrategy.Immediate.
        return AdmostInters(this)
            .setEnableKey("admost_app_open_inters_enable")
            .setZoneIds("admost_app_id","admost_app_open_inters_zone_id")
            .setConfig(AdmostConfig.create())
            .setNextActivity(targetActivity)
            .setCallback(IntersCallback(this))
            .load(LoadStrategy.Immediate)
    }

    /**
     * Only hands off to the base class, which runs the splash flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
