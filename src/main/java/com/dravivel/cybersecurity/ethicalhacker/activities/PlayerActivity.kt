/*
 * Plays one lesson video full screen and records the lesson as completed once playback reaches the
 * end. The lesson ids, title and URL are read from the launching Intent in onCreate. onStart
 * builds a fresh ExoPlayer for that URL, and onStop saves the item index and position before
 * releasing it. Those two saved fields carry the playback spot across a stop and restart. The
 * activity listens to its own player, and the end-of-playback callback passes a Lesson built from
 * the Intent fields to the repository helper.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson

import app.databinding.VideoPlayerBinding

import javax.inject.Inject

import data.LessonRepository

import utils.AppUtils

class PlayerActivity : InjectablePlayerActivity(), Player.Listener {

    // media3
    private var player: ExoPlayer? = null
    private lateinit var binding: VideoPlayerBinding
    /**
     * Both stay null until the first onStop, so the first start plays from the beginning. After
     * that they hold the spot saved by savePlaybackState.
     */
    private var mediaItemIndex: Int? = null
    private var position: Long? = null

    private var videoUrl = ""

    // lesson related
    @Inject
    lateinit var repository: LessonRepository
    private var lessonName = ""
    /**
     * Each id is -1 when the Intent lacks its extra, and that -1 goes into the completed Lesson
     * unchanged.
     */
    private var lessonNo = -1
    private var sectionNo = -1
    private var courseNo = -1
    private var contentNo = -1

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Lets the layout draw behind the system bars; the bars are then hidden and reappear only
        // briefly after a swipe from the edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, binding.playerView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startPlayback(videoUrl: String) {

        // Caps the selected video track at standard definition.
        val trackSelector = DefaultTrackSelector(this).apply {
            this.setParameters(this.buildUponParameters().setMaxVideoSizeSd())
        }

        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        binding.playerView.player = player

        player?.apply {
            addListener(this@PlayerActivity)
        }?.also {
            val mediaItem = MediaItem.fromUri(videoUrl.toUri())
            player?.setMediaItem(mediaItem)
            player?.playWhenReady = true
            // The seek is applied before prepare, so loading starts at the saved spot rather than
            // at zero.
            if (mediaItemIndex != null && position != null) {
                player?.seekTo(
                    mediaItemIndex!!,
                    position!!
                )
            }
            it.prepare()
        }
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        // Passes a boolean into the binding so the layout can show or hide its own views together
        // with the player controls.
        binding.setIsVisible(visibility == View.VISIBLE)
    }

    private fun onBackClicked(view: View) {
        super.onBackPressed()
    }

    /**
     * The index and position must be read before release, because the player is dropped and set to
     * null afterwards. A call with no player sets both fields to null.
     */
    private fun savePlaybackState() {
        mediaItemIndex = player?.currentMediaItemIndex
        position = player?.currentPosition
        player?.release()
        player = null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the ended state records anything, so stopping partway through marks nothing here.
        if (playbackState == Player.STATE_ENDED) {
            // Automatically mark the lesson as completed if the user watched the video
            val lessonFormatted = Lesson(
                contentId = contentNo,
                courseId = courseNo,
                sectionId = sectionNo,
                lessonId = lessonNo,
                lessonName = lessonName,
                lessonVideoUrl = videoUrl,
                null
            )
            AppUtils.insertCompletedLesson(
                lessonFormatted,
                repository
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        binding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility -> onControllerVisibilityChanged(visibility) })

        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
        // Get lesson information from Intent
        contentNo = intent.getIntExtra("content_no", -1)
        courseNo = intent.getIntExtra("course_no", -1)
        sectionNo = intent.getIntExtra("section_no", -1)
        lessonNo = intent.getIntExtra("lesson_no", -1)
        videoUrl = intent.getStringExtra("video_url").toString()
        lessonName = intent.getStringExtra("lesson_name").toString()
        binding.lessonTitle.text = lessonName
    }


    override fun onStart() {
        super.onStart()
        // Paired with savePlaybackState in onStop: each visible period gets its own player, which
        // is freed on stop and rebuilt on start.
        startPlayback(videoUrl)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume so the bars are hidden again when the user comes back.
        hideSystemUi()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        savePlaybackState()
    }
}
