/*
 * Wraps an ExoPlayer that plays a single uri behind PlayerControls, building and preparing it in
 * the constructor so every later call acts on a loaded player. Stopping, pausing and faded
 * releases go through fadeOutThen. It either ramps the volume from 1 to 0 over FADE_DURATION_MS
 * with a ValueAnimator and then pauses and rewinds, or pauses and rewinds at once. fadeAnimator is
 * the shared state that marks a fade in progress: start cancels it and release chains onto it. The
 * volume field keeps the last chosen level so that unmuting can restore it.
 */
package app.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri

import app.player.PlayerControls

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import com.google.android.exoplayer2.source.ProgressiveMediaSource

internal class AudioPlayer(
    private val context: Context,
    val uri: Uri,
) : PlayerControls {

    private lateinit var player: SimpleExoPlayer
    /**
     * Non-null only while a fade runs; fadeOutThen checks it so a second fade is not started, and
     * release hooks onto it.
     */
    private var fadeAnimator: Animator? = null
    /**
     * Last level passed to setVolume; setMuted(false) restores this value rather than 1.
     */
    private var volume: Float = 1f

    init {
        initPlayer()
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(context).build()

        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "sampleapp"))
        // Media source for the uri, built from the data source factory
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        player.prepare(mediaSource)
    }

    /**
     * Leaves the player paused at position 0, so the next start plays from the beginning.
     */
    private fun pauseAndRewind() {
        player.setPlayWhenReady(false)
        player.seekTo(0)
    }

    /**
     * When nothing is playing or a fade already runs, the method returns early and onFinished is
     * not called.
     */
    private fun fadeOutThen(fadeOut: Boolean, onFinished: () -> Unit = {}) {
        // Only fade out once
        if (!isPlaying() || fadeAnimator != null) {
            return
        }

        // The fade runs from 1 to 0, so a muted or lowered volume skips it and stops at once.
        // onFinished still runs once playback has stopped.
        if (!fadeOut || player.volume != 1F) {
            pauseAndRewind()
            onFinished()
            return
        }

        // With the 1000 ms duration the volume moves from 1 toward 0, at about 0.5 halfway through
        // and 0 at the end.
        fadeAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
            duration = FADE_DURATION_MS
            addUpdateListener {
                player.setVolume(it.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                    // Putting the volume back to 1 and clearing the field lets a later stop start
                    // a new fade.
                    player.setVolume(1f)
                    fadeAnimator = null
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The pause happens at volume 0, and the volume is then raised back to 1 so
                    // the next start is not silent.
                    pauseAndRewind()
                    player.setVolume(1F)
                    onFinished()
                    fadeAnimator = null
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            start()
        }
    }

    override fun setMuted(muted: Boolean) {
        // Muting writes 0 to the player without changing the stored volume, so unmuting returns to
        // the last chosen level.
        player.setVolume(if (muted) 0F else volume)
    }

    override fun setVolume(volume: Float) {
        this.volume = volume
        player.setVolume(volume)
    }

    override fun configure(onReady: ((PlayerControls) -> Unit)?) {
        // onReady fires on STATE_ENDED, each time playback reaches its end; each configure call
        // adds one more listener.
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onReady?.invoke(this@AudioPlayer)
                }
            }
        })
    }

    override fun release(fadeOut: Boolean) {
        if (isPlaying() && fadeOut) {
            val animator = fadeAnimator
            if (animator != null) {
                // A fade is already running, so the player is released when that fade ends instead
                // of starting a second fade.
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        player.release()
                    }
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
            } else {
                fadeOutThen(fadeOut) { player.release() }
            }
        } else {
            // Not playing, or no fade requested: the player is released at once.
            player.release()
        }
    }

    override fun prepare() {
        player.setWakeMode(1)
    }

    override fun stop(fadeOut: Boolean) {
        fadeOutThen(fadeOut)
    }

    override fun getCurrentPosition(): Int {
        // The Long position in milliseconds is narrowed to Int.
        return player.currentPosition.toInt()
    }

    override fun getDuration(): Int {
        return player.duration.toInt()
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun pause() {
        // Pause is a faded stop, so it also rewinds to position 0.
        stop(true)
    }

    override fun start() {
        // Cancelling a running fade calls the cancel listener from fadeOutThen, which resets the
        // volume to 1 and clears fadeAnimator.
        fadeAnimator?.cancel()
        player.setPlayWhenReady(true)
    }

    companion object {
        const val FADE_DURATION_MS = 1_000L
    }
}
