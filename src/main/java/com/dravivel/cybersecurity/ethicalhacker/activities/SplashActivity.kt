package com.dravivel.cybersecurity.ethicalhacker.activities

import a6.d_2
import admost.sdk.listener.AdMostInitListener
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.jalvibex.designinsight.InsightSplash
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.b_2
import com.jalvibex.easyad.splash.e_2
import com.jalvibex.easyadadmost.inters.AdmostInters
import com.dravivel.cybersecurity.ethicalhacker.R
import com.revenuecat.purchases.PurchasesError
import j6.a_2
import k6.c_2

class SplashActivity : InsightSplash() {
    override fun setSplashConfig(): e_2 {
        return e_2(
            splashDrawableId = R.drawable.background_shield,
            iconId = R.drawable.ic_logo,
            appNameStringRes = R.string.app_name,
            logoTintColor = Color.Black,
            appNameFontFamily = FontFamily(
                Font(R.font.cabin_semibold)
            ),
            appNameFontSize = 30.sp,
            sloganStringRes = 2131886084
        )
    }

    override fun loadDefaultDestination(): Class<*> {
        return TutorialActivity::class.java
    }

    /**
     * Subscribed users go straight to MainActivity. finish() drops the splash so Back cannot
     * return to it.
     */
    override fun navigateOnSubscribedUser() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Any lookup error counts as not premium, so a failed check sends the user down the free path
     * instead of blocking the splash.
     */
    override fun checkSubscribe(isPremium: (Boolean) -> Unit) {
        a_2.d(object : c_2 {
            override fun a(value: Boolean) {
                isPremium(value)
            }

            override fun onError(error: PurchasesError) {
                isPremium(false)
            }

        })
    }

    /**
     * The callback runs on both success and failure, so the splash always moves on even if ad
     * setup fails.
     */
    override fun initAdmost(onInitCompleted: Runnable) {
        a6.a_2(this).b("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                onInitCompleted.run()
            }

            // The failure code is ignored and the flow continues as if setup had succeeded.
            override fun onInitFailed(arg0: Int) {
                onInitCompleted.run()
            }
        })
    }

    override fun loadS1Inters(showTutorial: Boolean): BaseInters<*, *> {
        // After the interstitial, new users go to the tutorial and everyone else goes to the main
        // screen.
        val targetActivity = if (showTutorial) TutorialActivity::class.java else MainActivity::class.java
        return AdmostInters(this)
            .rcEnableKey("admost_app_open_inters_enable")
            .withRemoteConfigId("admost_app_id","admost_app_open_inters_zone_id")
            .setTag(d_2.a.c())
            .gotoNextActivity(targetActivity)
            .setImpressionListener_2(p6.a_2(this))
            .execute(b_2.b_3.a)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        r6.a_2.a_5.a()
    }
}
