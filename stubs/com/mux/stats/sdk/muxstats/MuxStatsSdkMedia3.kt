// Stand-in for the Mux Data SDK's Media3 monitor (com.mux.stats.sdk.muxstats, not served by any
// registry): watches a Media3 player for one view session and records the view's events (play,
// pause, buffering, seeks, errors, video and presentation changes) with their playhead times,
// where the real SDK would send them to Mux's collectors. The recorded events stay in `events`
// and go to the log under the tag "MuxStats".
package com.mux.stats.sdk.muxstats

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerVideoData

class MuxStatsSdkMedia3<P : Player> internal constructor(
    private var player: P?,
    val envKey: String,
    val customerData: CustomerData,
) {
    class Event(val name: String, val playheadMs: Long, val atMs: Long, val detail: String? = null)

    private val recorded = ArrayList<Event>()
    private var playheadMs = 0L

    val events: List<Event> get() = synchronized(recorded) { recorded.toList() }

    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) = record(if (isPlaying) "playing" else "pause")

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> record("rebufferstart")
                Player.STATE_ENDED -> record("ended")
            }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK) record("seeked", "from ${oldPosition.positionMs}")
        }

        override fun onPlayerError(error: PlaybackException) = record("error", "${error.errorCode} ${error.message}")
    }

    init {
        player?.addListener(listener)
        record("viewstart", customerData.customerVideoData?.videoId)
    }

    /** A new video in the same player: ends the current view and starts one for videoData. */
    fun videoChange(videoData: CustomerVideoData?) {
        record("viewend")
        customerData.customerVideoData = videoData
        record("viewstart", videoData?.videoId)
    }

    fun presentationChange(presentation: MuxSDKViewPresentation) = record("presentationchange", presentation.name)

    fun error(error: MuxErrorException) = record("error", "${error.code} ${error.message} ${error.context.orEmpty()}")

    /** Ends the view and stops watching the player. */
    fun release() {
        record("viewend")
        player?.removeListener(listener)
        player = null
    }

    private fun record(name: String, detail: String? = null) {
        // The player may only be read on its own thread; elsewhere the last known playhead is used.
        val event = synchronized(recorded) {
            player?.takeIf { it.applicationLooper == Looper.myLooper() }?.let { playheadMs = it.currentPosition }
            Event(name, playheadMs, SystemClock.elapsedRealtime(), detail).also { recorded.add(it) }
        }
        Log.d(TAG, "$name playhead=${event.playheadMs}${detail?.let { " $it" }.orEmpty()}")
    }

    private companion object {
        const val TAG = "MuxStats"
    }
}

/** Starts monitoring this player for one Mux view session. */
fun <P : Player> P.monitorWithMuxData(context: Context, envKey: String, customerData: CustomerData): MuxStatsSdkMedia3<P> =
    MuxStatsSdkMedia3(this, envKey, customerData)
