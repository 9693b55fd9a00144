/*
 * Runs the onboarding tutorial as one Compose screen that steps through slides() a page at a time.
 * The slide list and its SlideStyle are read once in onCreate. The current page index lives in
 * remembered Compose state, and each Next tap either advances it or, on the last slide, calls
 * leave(). slides(), slideStyle(), setupCustomZone, createInters() and nextActivityClass() are not
 * defined here; they come through SlideProvider. The next button's side is read from remote config
 * on each composition of a page.
 */
package intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.onboarding.Alignment as ButtonPosition
import app.onboarding.Slide
import app.onboarding.SlideProvider
import app.onboarding.SlideStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivel.cybersecurity.ethicalhacker.R
import remoteconfig.RemoteConfig

/**
 * The tutorial: one page a slide, with its Lottie animation, title and description, styled from
 * slideStyle(). A slide that shows an ad gets the custom zone that setupCustomZone fills. Next on
 * the last slide shows createInters() when there is one, and otherwise opens nextActivityClass()
 * and finishes.
 */
abstract class BaseTutorialActivity : AppCompatActivity(), SlideProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val slides = slides()
        val style = slideStyle()
        setContent {
            // remember keeps the index across recompositions, but it is not saved state, so a
            // recreated activity starts again at slide 0.
            var page by remember { mutableIntStateOf(0) }
            // slides() must return at least one slide, because page starts at 0 and indexes the
            // list directly.
            SlidePage(slides[page], style) {
                // With three slides, lastIndex is 2. Taps on pages 0 and 1 move to pages 1 and 2,
                // and the tap on page 2 calls leave() without changing page.
                if (page < slides.lastIndex) page++ else leave()
            }
        }
    }

    @Composable
    private fun SlidePage(slide: Slide, style: SlideStyle, onNext: () -> Unit) {
        // The composition is requested for every slide, with 0 as the resource when lottieResId is
        // null. It is drawn only when lottieResId is set.
        val animation by rememberLottieComposition(LottieCompositionSpec.RawRes(slide.lottieResId ?: 0))
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            slide.lottieResId?.let {
                LottieAnimation(animation, modifier = Modifier.size(200.dp), iterations = LottieConstants.IterateForever)
            }
            Text(stringResource(slide.titleResId), color = style.textColor, fontSize = style.titleTextSize, fontFamily = style.customFont)
            Text(stringResource(slide.descriptionResId), color = style.textColor, fontFamily = style.customFont)
            // Only ad slides get the extra view. AndroidView runs factory once when it creates its
            // view, so setupCustomZone fills each LinearLayout once and not on every
            // recomposition.
            if (slide.showAd) {
                AndroidView(
                    factory = { context -> LinearLayout(context).also { setupCustomZone(context, it) } },
                    modifier = Modifier.fillMaxWidth().background(style.zoneBg),
                )
            }
            // The weighted spacer takes the leftover height, which pushes the Next button to the
            // bottom of the column.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = onNext,
                modifier = Modifier.align(nextButtonAlignment(style)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = style.nextButtonBackgroundColor,
                    disabledBackgroundColor = style.disabledNextButtonBackgroundColor,
                ),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.next), color = style.buttonTextColor, fontSize = style.buttonTextSize, fontFamily = style.buttonFont)
                    // The arrow is drawn, not loaded. Path starts at the top-left corner, runs to
                    // the middle of the right edge, then to the bottom-left, and close() joins it
                    // back. In a 24 by 24 px canvas the points are (0,0), (24,12) and (0,24), a
                    // right-pointing triangle filled with fillIconTint.
                    Canvas(Modifier.size(style.iconSize)) {
                        val arrow = Path().apply {
                            lineTo(size.width, size.height / 2)
                            lineTo(0f, size.height)
                            close()
                        }
                        drawPath(arrow, style.fillIconTint)
                    }
                }
            }
        }
    }

    /** The remote-config position of the next button: next_button_position_right, _middle or _left. */
    private fun nextButtonAlignment(style: SlideStyle): Alignment.Horizontal {
        // The text after the value's last underscore names the position, so
        // next_button_position_middle gives MIDDLE. A value with no matching entry falls back to
        // RIGHT.
        val name = RemoteConfig.getString(style.nextButtonPosition).substringAfterLast('_').uppercase()
        return when (ButtonPosition.entries.find { it.name == name } ?: ButtonPosition.RIGHT) {
            ButtonPosition.RIGHT -> Alignment.End
            ButtonPosition.MIDDLE -> Alignment.CenterHorizontally
            ButtonPosition.LEFT -> Alignment.Start
        }
    }

    /**
     * When createInters() returns an interstitial, it is told the next activity and shown, and
     * this activity neither starts nor finishes anything itself. Otherwise the next activity
     * starts directly and this one finishes, so Back does not return to the tutorial.
     */
    private fun leave() {
        val inters = createInters()
        // Generics are erased, so this cast never fails at runtime; nextActivityClass() must
        // itself return an Activity subclass.
        @Suppress("UNCHECKED_CAST")
        val next = nextActivityClass() as Class<out Activity>
        if (inters != null) {
            inters.setTargetActivity(next)
            inters.show(false)
        } else {
            startActivity(Intent(this, next))
            finish()
        }
    }
}
