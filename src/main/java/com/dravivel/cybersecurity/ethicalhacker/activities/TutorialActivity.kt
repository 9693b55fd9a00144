package com.dravivel.cybersecurity.ethicalhacker.activities

import android.content.Context
import android.widget.LinearLayout

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.jalvibex.easyad.inters.BaseInters
import com.dravivel.cybersecurity.ethicalhacker.R

import config.AppConfig

import e2.h_2
import e2.r_2

import intro.BaseTutorialActivity

import app.onboarding.Slide
import app.onboarding.SlideStyle

import purchase.PurchaseManager

import theme.ButtonTextColor
import theme.DisabledColor
import theme.IconTintColor
import theme.PrimaryColor
import theme.TextColor

import x0.g0_2

class TutorialActivity : BaseTutorialActivity() {

    /**
     * This screen adds nothing to the custom zone.
     */
    override fun setupCustomZone(context: Context, linearLayout: LinearLayout) = Unit

    override fun slideStyle(): SlideStyle {
        val backgroundColor = PrimaryColor
        val disabledBackgroundColor = DisabledColor
        val fillIconTint = IconTintColor
        val textColor = TextColor
        val buttonTextColor = ButtonTextColor

        return SlideStyle(
            titleTextSize = r_2.c(28),
            buttonTextSize = r_2.c(14),
            textColor = textColor,
            customFont = FontFamily(Font(R.font.aeonik_bold)),
            buttonTextColor = buttonTextColor,
            buttonFont = FontFamily(Font(R.font.aeonik_regular)),
            nextButtonColor = "next_button_color",
            nextButtonBackgroundColor = backgroundColor,
            disabledNextButtonBackgroundColor = disabledBackgroundColor,
            fillIconTint = fillIconTint,
            iconSize = h_2.m(24),
            nextButtonPosition = "next_button_position",
            zoneBg = g0_2.b.g()
        )
    }

    /**
     * A single slide, so the tutorial ends after one page.
     */
    override fun slides(): List<Slide> {
        return listOf(
            Slide(
                titleResId = 2131954835,
                descriptionResId = 2131954832,
                customizedZoneResId = null,
                lottieResId = R.raw.animation_tutorial_1,
                true
            ),
        )
    }

    override fun nextActivityClass(): Class<*> {
        // Users who have already purchased skip the subscription screen.
        return if (PurchaseManager.isPurchased()) MainActivity::class.java
        else SubscriptionActivity::class.java
    }

    /**
     * Always returns null, so no interstitial is created for leaving the tutorial, whatever
     * enable_paywall holds.
     */
    override fun createInters(): BaseInters<*, *>? {
        AppConfig.getBoolean("enable_paywall")
        return null
    }
}
