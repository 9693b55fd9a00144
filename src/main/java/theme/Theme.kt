/*
 * Holds the app's fixed colours and a Compose MaterialTheme over Material's light palette.
 * AppTheme applies only two of them: PrimaryColor as primary and TextColor as onBackground.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFF1A73E8)
val DisabledColor = Color(0xFFB0BEC5)
val IconTintColor = Color(0xFFFFFFFF)
val TextColor = Color(0xFF212121)
val ButtonTextColor = Color(0xFFFFFFFF)

/**
 * The app's Compose theme: light colours with the app's primary blue.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) =
    MaterialTheme(colors = lightColors(primary = PrimaryColor, onBackground = TextColor), content = content)
