package app.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only buttonText, buttonMargin and label have no default and must always be given.
 */
class SlideStyle(
    val iconRes: Int? = null,
    val titleMargin: TextUnit = 20.sp,
    val titleStyle: Color? = null,
    val titleOffset: FontWeight = FontWeight.Normal,
    val descriptionMargin: TextUnit = 16.sp,
    val descriptionStyle: Color? = null,
    val descriptionOffset: FontWeight = FontWeight.Normal,
    val iconSize: Int? = null,
    val buttonText: String,
    val buttonMargin: Long,
    val buttonStyle: Color? = null,
    val buttonBackground: Color? = null,
    val lineSpacing: Dp? = null,
    val letterSpacing: Dp? = null,
    val cornerRadius: Dp = 10.dp,
    val label: String,
    val labelStyle: Color? = null,
    val labelShape: FontWeight = FontWeight.Normal,
    val showBorder: Boolean? = false,
    val showShadow: Boolean? = false,
)
