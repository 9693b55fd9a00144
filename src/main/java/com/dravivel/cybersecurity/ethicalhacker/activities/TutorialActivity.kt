/*
 * Configures the onboarding flow: a single tutorial slide, its fonts, colors and sizes, and the
 * screen shown after it. Users who already hold an entitlement go to MainActivity, and everyone
 * else goes to SubscriptionActivity. No interstitial is created for this step, and the custom zone
 * is left empty.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import android.content.Context
import android.widget.LinearLayout

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvibex.easyad.inters.BaseInters
import com.dravivel.cybersecurity.ethicalhacker.R

import remoteconfig.RemoteConfig

import intro.BaseTutorialActivity

import app.onboarding.Slide
import app.onboarding.SlideStyle

import billing.PurchaseManager

import theme.ButtonTextColor
import theme.DisabledColor
import theme.IconTintColor
import theme.PrimaryColor
import theme.TextColor

class TutorialActivity : BaseTutorialActivity() {

    override fun setupCustomZone(context: Context, linearLayout: LinearLayout) = Unit

    /**
     * Fonts come from bundled resources and colors from the shared theme values, so changing the
     * theme also restyles the tutorial.
     */
    override fun slideStyle(): SlideStyle {
        return SlideStyle(
            titleTextSize = 28.sp,
            buttonTextSize = 14.sp,
            textColor = TextColor,
            customFont = FontFamily(Font(R.font.aeonik_bold)),
            buttonTextColor = ButtonTextColor,
            buttonFont = FontFamily(Font(R.font.aeonik_regular)),
            nextButtonColor = "next_button_color",
            nextButtonBackgroundColor = PrimaryColor,
            disabledNextButtonBackgroundColor = DisabledColor,
            fillIconTint = IconTintColor,
            iconSize = 24.dp,
            nextButtonPosition = "next_button_position",
            zoneBg = Color.Transparent
        )
    }

    override fun slides(): List<Slide> {
        // A single-entry list: the tutorial shows one slide with its title, description and
        // animation.
        return listOf(
            Slide(
                titleResId = R.string.tutorial_title,
                descriptionResId = R.string.tutorial_description,
                customizedZoneResId = null,
                lottieResId = R.raw.animation_tutorial_1,
                true
            ),
        )
    }

    override fun nextActivityClass(): Class<*> {
        // Checked at call time, so the entitlement state at that moment decides between the main
        // screen and the paywall.
        return if (PurchaseManager.hasEntitlement()) MainActivity::class.java
        else SubscriptionActivity::class.java
    }

    override fun createInters(): BaseInters<*, *>? {
        RemoteConfig.getBoolean("enable_paywall")
        // Returns null, so no interstitial object is supplied for this transition.
        return null
    }
}
