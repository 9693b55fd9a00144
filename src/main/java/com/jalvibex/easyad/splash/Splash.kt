/*
 * Draws a full-screen splash: an optional raw video at the back, with looping Lottie animations,
 * an optional image and title text on top, arranged by SplashFormation. Splash copies its
 * LifecycleOwner's events into a state value and passes the latest event down to SplashVideo.
 * SplashVideo's AndroidView update callback then pauses the ExoPlayer on ON_STOP and plays it on
 * ON_RESUME. The player is built once, bound to a PlayerView and prepared in the view factory, and
 * released when SplashVideo leaves composition.
 */
package com.jalvibex.easyad.splash

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * titleResId and logoResId are required; the image, subtitle and video are each skipped when their
 * ids are null.
 */
@Composable
internal fun Splash(
    splashFormation: SplashFormation,
    placeholderResId: Int? = null,
    @DrawableRes imageResId: Int? = null,
    @StringRes titleResId: Int,
    titleColor: Color = MaterialTheme.colorScheme.onBackground,
    titleFontFamily: FontFamily = FontFamily.Default,
    titleFontSize: TextUnit = 20.sp,
    @StringRes subtitleResId: Int? = null,
    subtitleColor: Color = MaterialTheme.colorScheme.onBackground,
    subtitleFontFamily: FontFamily = FontFamily.Default,
    subtitleFontSize: TextUnit = 20.sp,
    @RawRes iconResId: Int? = null,
    @RawRes logoResId: Int,
    @RawRes videoResId: Int? = null,
) {
    // Compositions load asynchronously; the delegated value stays null until loading finishes, and
    // LottieAnimation draws nothing until then.
    val iconResult by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            iconResId ?: 0
        )
    )

    val logoResult by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            logoResId
        )
    )

    // Starts at ON_CREATE, so SplashVideo's update matches neither ON_STOP nor ON_RESUME until a
    // real event arrives, and playback begins from playWhenReady alone.
    var lifecycleEvent by remember {
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Mirrors the owner's lifecycle events so the video can pause and resume with it.
    DisposableEffect(key1 = lifecycleOwner) {
        // The observer only writes state; the recomposition that follows carries the new event
        // down to SplashVideo.
        val observer =
            LifecycleEventObserver { _, event -> lifecycleEvent = event }
        // A newly added observer also receives catch-up events up to the owner's current state, so
        // a resumed owner delivers ON_RESUME right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Returned as the effect result so the observer is removed when Splash leaves composition,
        // or when lifecycleOwner changes and a new observer is added for the new owner.
        LifecycleDisposable(lifecycleOwner, observer)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Drawn first, so the video sits beneath every later child of the Box.
        videoResId?.let { id ->
            SplashVideo(
                videoResourceId = id,
                lifecycle = lifecycleEvent,
            )
        }

        when (splashFormation) {
            // The icon is pinned to the top edge, while the image, texts and logo stack in one
            // column anchored to the bottom with 32dp padding and 8dp gaps.
            SplashFormation.TOP -> {
                LottieAnimation(
                    composition = iconResult,
                    modifier = Modifier
                        .align(alignment = Alignment.TopCenter),
                    iterations = LottieConstants.IterateForever,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.BottomCenter)
                        .padding(32.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    imageResId?.let { id ->
                        Image(
                            painter = painterResource(id),
                            contentDescription = null,
                        )
                    }
                    // The title is uppercased in both formations, but the subtitle only in this
                    // one.
                    Text(
                        text = stringResource(titleResId).uppercase(),
                        modifier = Modifier.padding(top = 8.dp),
                        color = titleColor,
                        fontSize = titleFontSize,
                        fontFamily = titleFontFamily,
                    )
                    subtitleResId?.let { id ->
                        Text(
                            text = stringResource(id)
                                .uppercase(),
                            color = subtitleColor,
                            fontSize = subtitleFontSize,
                            fontFamily = subtitleFontFamily,
                        )
                    }
                    LottieAnimation(
                        composition = logoResult,
                        modifier = Modifier
                            .width(120.dp)
                            .padding(top = 16.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                }
            }

            // The icon sits centered above a row that puts the image to the left of the title
            // block, and the logo is placed separately at the bottom of the Box, outside the
            // centered column.
            SplashFormation.MIDDLE -> {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(
                        composition = iconResult,
                        iterations = LottieConstants.IterateForever,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            16.dp,
                            Alignment.CenterHorizontally
                        )
                    ) {
                        imageResId?.let { id ->
                            Image(
                                painter = painterResource(id),
                                contentDescription = null,
                            )
                        }

                        Column {
                            Text(
                                text = stringResource(titleResId).uppercase(),
                                modifier = Modifier.padding(top = 8.dp),
                                color = titleColor,
                                fontSize = titleFontSize,
                                fontFamily = titleFontFamily,
                            )
                            // Unlike in TOP, the subtitle text keeps its original case here.
                            subtitleResId?.let { id ->
                                Text(
                                    text = stringResource(id),
                                    color = subtitleColor,
                                    fontSize = subtitleFontSize,
                                    fontFamily = subtitleFontFamily,
                                )
                            }
                        }

                    }
                }
                // Padding comes after width, so it is taken from inside the 120dp box: the drawn
                // logo area is 120 - 2 × 32 = 56dp wide and sits 32dp above the bottom edge.
                LottieAnimation(
                    composition = logoResult,
                    modifier = Modifier
                        .width(120.dp)
                        .align(alignment = Alignment.BottomCenter)
                        .padding(32.dp),
                    iterations = LottieConstants.IterateForever,
                )
            }
        }
    }
}

/**
 * Plays one raw video resource without controls, scaled to fit, and reacts to the lifecycle event
 * passed in from Splash.
 */
@Composable
internal fun SplashVideo(
    @RawRes videoResourceId: Int,
    lifecycle: Lifecycle.Event,
) {
    val context = LocalContext.current

    // Remembered without keys, so one ExoPlayer serves this call site for its whole life, and a
    // changed videoResourceId does not rebuild it or reload media, because the factory runs only
    // once.
    val playerState by remember {
        mutableStateOf<Player?>(ExoPlayer.Builder(context).build())
    }

    // Released when the video leaves the composition, as when the splash activity finishes.
    DisposableEffect(playerState) {
        // After release the player must not be used again.
        onDispose { playerState?.release() }
    }

    // Rebuilt on every new event; AndroidView reruns update when it receives a new lambda
    // instance, which is how each event reaches the player.
    val lifecycleUpdate = remember(lifecycle, playerState) {
        { _: PlayerView ->
            when (lifecycle) {
                // ON_PAUSE and every other event fall through to else, so playback continues while
                // the screen is only partly covered.
                Lifecycle.Event.ON_STOP -> {
                    playerState?.pause()
                }

                // ON_RESUME also arrives right after launch, so play() is called even though
                // playWhenReady has already started playback.
                Lifecycle.Event.ON_RESUME -> {
                    playerState?.play()
                }

                else -> Unit
            }
            Unit
        }
    }

    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = playerState
                // Set before prepare, so playback begins as soon as the media is ready, without a
                // separate play call.
                playerState?.playWhenReady = true
                // A transparent shutter lets the Box background show through until the first video
                // frame renders, instead of an opaque cover.
                this.setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                // Hides the playback controls, so touches do not bring them up over the splash.
                this.useController = false
                // The raw resource URI lets ExoPlayer read the video bundled under res/raw.
                val fileUri = RawResourceDataSource.buildRawResourceUri(videoResourceId)
                playerState?.setMediaItem(MediaItem.fromUri(fileUri))
                // setMediaItem only sets the item; prepare starts loading it, so the two must run
                // in this order.
                playerState?.prepare()
                // FIT keeps the video's aspect ratio and leaves empty bands instead of cropping.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
        update = lifecycleUpdate
    )

}
