package tv.nebula.player.lib

import android.util.Log

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.session.MediaController

import com.google.common.util.concurrent.ListenableFuture

import java.io.IOException

import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.service.MediaServiceNew
import tv.nebula.player.lib.service.TrackSelectionManager
import tv.standard.nebula.core.domain.models.ContentType

/**
 * This object helps you to control the player from the UI
 * also,it can get some information from the player, like current media, etc
 * **/
@UnstableApi
object MediaPlayerRemote {

    private const val TAG = "MediaPlayerRemote"

    /**
     * Null until a service is assigned. Every getter then returns its fallback and every command
     * does nothing, except addMedia, which throws.
     */
    var mediaService: MediaServiceNew? = null
    /**
     * clear() throws UninitializedPropertyAccessException if this was never assigned. Its get()
     * blocks the calling thread until the controller is ready.
     */
    lateinit var controllerFuture: ListenableFuture<MediaController>

    /**
     * Returns the speed that you are using atm
     * */
    fun getCurrentSpeed(): Float {
        return mediaService?.currentSpeed ?: 1f
    }

    /**
     * Returns the current media
     * */
    val currentMedia: Media? get() {
        return mediaService?.media
    }

    /**
     * Returns the current content type
     * **/
    val currentContentType: ContentType? get() {
        return mediaService?.contentType
    }

    /**
     * Returns the current player configuration
     * **/
    val currentConfiguration: MediaConfiguration? get() {
        return mediaService?.configuration
    }

    /**
     * Returns the Next media, the one you set using [setNextMedia]
     * **/
    val nextMedia: Media? get() {
        return mediaService?.nextMedia
    }

    /**
     * Returns true if the player is playing, false otherwise
     * */
    val isPlaying: Boolean get() {
        return mediaService?.isPlaying ?: false
    }

    /**
     * Returns the current track selection manager
     */
    val trackSelectionManager: TrackSelectionManager? get() {
        return mediaService?.trackSelectionManager
    }

    /**
     * Returns the current progress of the media in milliseconds
     * */
    fun getMediaProgressMillis(): Int {
        // Returns -1 without a service. toInt() wraps values above Int.MAX_VALUE ms (about 24.8
        // days).
        return mediaService?.mediaProgressMillis?.toInt() ?: -1
    }

    /**
     * Returns the duration of the media in milliseconds
     * */
    fun getMediaDurationMillis(): Int {
        return mediaService?.mediaDurationMillis?.toInt() ?: -1
    }

    /**
     * True only when progress has reached the reported duration, the player is not loading, and
     * progress is within one second of the media's own duration.
     */
    val isMediaComplete: Boolean get() {
        // Casting to Long will prevent overflow
        val currentMediaTimeMillis = getMediaProgressMillisLong()
        val currentDurationMillis = getMediaDurationMillisLong()
        return currentMediaTimeMillis >= currentDurationMillis
                && mediaService != null
                && mediaService?.player != null
                && mediaService?.player?.isLoading == false
                && isDurationValid()
    }

    /**
     * The media duration is compared against progress with a 1000 ms margin on either side. For a
     * duration of 120, the window is 119000..121000 ms, so progress 119500 passes and 121500
     * fails.
     */
    private fun isDurationValid(): Boolean {
        val validity = 1000L
        return getMediaDurationMillisLong() > 0
                && getCurrentMediaDuration() - validity <= getMediaProgressMillisLong()
                && getCurrentMediaDuration() + validity >= getMediaProgressMillisLong()
    }

    private fun getCurrentMediaDuration(): Long {
        // Scales the media duration by 1000 so it can be compared with millisecond progress.
        // Returns -1 when there is no media.
        return (currentMedia?.duration?.times(1000))?.toLong() ?: -1
    }

    private fun getMediaProgressMillisLong(): Long {
        // The fallback is -2, below the duration fallback of -1. Without a service, progress >=
        // duration is therefore false and nothing reads as complete.
        return mediaService?.mediaProgressMillis ?: -2
    }

    private fun getMediaDurationMillisLong(): Long {
        return mediaService?.mediaDurationMillis ?: -1
    }

    val isPodcastPlaying: Boolean get() {
        return currentContentType == ContentType.Podcast
    }

    fun getRenderersFactory(): RenderersFactory? {
        return mediaService?.renderersFactory
    }

    /**
     * Call this method to reproduce a specific
     * [media] with its [mediaConfiguration]
     * and [contentType]
     * **/
    @Throws(IOException::class, IllegalAccessException::class)
    fun addMedia(
        media: Media,
        mediaConfiguration: MediaConfiguration,
        contentType: ContentType
    ) {
        Log.d(TAG, "Player: Adding media $media")
        // Unlike the other calls, this fails loudly with IllegalStateException when no service is
        // set.
        checkNotNull(
            mediaService
        ) { "Media Service not initialized" }
            .setMediaAndConfiguration(media, mediaConfiguration, contentType)
    }

    /**
     * Call this method when you need to set
     * the next [media] to be reproduce
     * automatically after the current media ends
     * **/
    fun setNextMedia(media: Media) {
        // Dropped silently when no service is set.
        mediaService?.nextMedia = media
    }

    /**
     * Call this method to clear the current next media
     * **/
    fun clearNextMedia() {
        mediaService?.nextMedia = null
    }

    /**
     * Call this method to clear the current media playing
     * **/
    fun clear() {
        Log.d(TAG, "Player: Clearing playback")
        mediaService?.clear()
        // Stops playback through the controller as well as the service. Waits on the future first.
        controllerFuture.get().stop()
    }


    /**
     * Call this method to pause the current media
     * **/
    fun pause() {
        mediaService?.pause()
    }


    /**
     * Call this method to play the current media
     * **/
    fun play() {
        mediaService?.play()
    }


    /**
     * Call this method to start the current media from the beginning
     * **/
    fun restart() {
        mediaService?.restart()
    }

    /**
     * Call this to change the current media playback speed
     * **/
    fun updateSpeed(realSpeed: Float) {
        mediaService?.updateSpeed(realSpeed)
    }

    /**
     * Call this to stop
     * **/
    fun stop() {
        mediaService?.stop()
    }

    /**
     * Call this method to mute the player
     * **/
    fun mute() {
        mediaService?.mute()
    }

    /**
     * Call this method to unmute the player
     * **/
    fun unmute() {
        mediaService?.unmute()
    }


    /**
     * Call this method to skip back n seconds
     * **/
    fun skipBack(seconds: Int) {
        mediaService?.skipBack(seconds)
    }


    /**
     * Call this method to skip forward n seconds
     * **/
    fun skipForward(seconds: Int) {
        mediaService?.skipForward(seconds)
    }


    /**
     * Call this method to seekTo specific time
     * in the media
     * **/
    fun seekTo(timeMillis: Long) {
        mediaService?.seekTo(timeMillis)
    }

    /**
     * Call this method to enter or exit fullscreen mode
     * **/
    fun enterExitFullscreen(isFullscreen: Boolean) = mediaService?.enterExitFullscreen(isFullscreen)

    /**
     * Returns the current media playback instance
     * **/
    val playerInstance: ExoPlayer? get() {
        return mediaService?.player
    }

    var userPkId: Int = -1
        set(value) {
            field = value
            mediaService?.setUserPkId(value)
        }

    fun stopMux() = mediaService?.stopMux()
}
