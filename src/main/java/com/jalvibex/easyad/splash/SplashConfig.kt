package com.jalvibex.easyad.splash

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import x1.l_2

/**
 * Null colors fall back to the theme colour when drawn. The second title, animation and video are
 * optional.
 */
data class SplashConfig(
    val backgroundImage: Int? = null,
    val appIcon: Int,
    val title1: Int,
    val title1Color: Color? = null,
    val title1Font: l_2 = l_2.b.a(),
    val title1FontSize: TextUnit = 20.sp,
    val title2: Int? = null,
    val title2Color: Color? = null,
    val title2Font: l_2 = l_2.b.a(),
    val title2FontSize: TextUnit = 20.sp,
    val animationFile: Int? = null,
    val videoResourceId: Int? = null
)
