/*
 * Holds the splash resources and styling: background, icon, two titles, and an optional animation
 * or video. Null title colors become the theme's onBackground, and a null backgroundImage leaves
 * the layout's ImageView unset.
 */
package com.jalvibex.easyad.splash

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontFamily

data class SplashConfig(
    val backgroundImage: Int? = null,
    val appIcon: Int,
    val title1: Int,
    val title1Color: Color? = null,
    val title1Font: FontFamily = FontFamily.Default,
    val title1FontSize: TextUnit = 20.sp,
    val title2: Int? = null,
    val title2Color: Color? = null,
    val title2Font: FontFamily = FontFamily.Default,
    val title2FontSize: TextUnit = 20.sp,
    val animationFile: Int? = null,
    val videoResourceId: Int? = null
)
