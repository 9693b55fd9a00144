package app.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only nextButtonColor and nextButtonPosition have no default: they are the remote-config keys
 * of the next button's colour option and position.
 */
class SlideStyle(
    val titleTextSize: TextUnit = 20.sp,
    val buttonTextSize: TextUnit = 14.sp,
    val textColor: Color = Color.Black,
    val customFont: FontFamily = FontFamily.Default,
    val buttonTextColor: Color = Color.White,
    val buttonFont: FontFamily = FontFamily.Default,
    val nextButtonColor: String,
    val nextButtonBackgroundColor: Color = Color.Black,
    val disabledNextButtonBackgroundColor: Color = Color.Gray,
    val fillIconTint: Color = Color.White,
    val iconSize: Dp = 10.dp,
    val nextButtonPosition: String,
    val zoneBg: Color = Color.Transparent,
)
