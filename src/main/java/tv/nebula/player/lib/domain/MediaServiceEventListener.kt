/*
 * Playback service callbacks with empty default bodies, so implementers override only the events
 * they need. The service hands its ExoPlayer over when it connects.
 */
package tv.nebula.player.lib.domain

import androidx.media3.exoplayer.ExoPlayer

interface MediaServiceEventListener {
    fun onPlayingMetadataChanged() {}
    fun onMediaChanged() {}
    fun onMediaEnded() {}
    fun onMediaPlaybackFailed() {}
    fun onPlayStateChanged() {}
    fun onClosedCaptionsAvailable(available: Boolean, enabled: Boolean) {}
    fun onBitrateChanged(quality: String) {}
    fun onSpeedChanged(speed: String) {}
    fun onServiceConnected(exoPlayer: ExoPlayer) {}
    fun onServiceDisconnected() {}
}
