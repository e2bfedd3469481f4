package tv.nebula.player.lib.view

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.media3.common.util.UnstableApi
import tv.nebula.player.lib.MediaPlayerRemote

/**
 * Polls the player's progress on the main thread and hands it to [callback]: every
 * [intervalPlaying] ms while playing, every [intervalPaused] ms otherwise. Nothing runs between
 * stop() and the next start().
 */
@UnstableApi
class MediaProgressViewUpdateHelper @JvmOverloads constructor(
    private val callback: Callback,
    private val intervalPlaying: Int = UPDATE_INTERVAL_PLAYING,
    private val intervalPaused: Int = UPDATE_INTERVAL_PAUSED
) : Handler(Looper.getMainLooper()) {

    companion object {
        private const val CMD_REFRESH_PROGRESS_VIEWS = 1
        private const val UPDATE_INTERVAL_PLAYING = 1000
        private const val UPDATE_INTERVAL_PAUSED = 500
    }

    fun start() {
        queueNextRefresh(1)
    }

    fun stop() {
        removeMessages(CMD_REFRESH_PROGRESS_VIEWS)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == CMD_REFRESH_PROGRESS_VIEWS) {
            queueNextRefresh(refreshProgressViews().toLong())
        }
    }

    /**
     * Returns the delay until the next refresh.
     */
    private fun refreshProgressViews(): Int {
        val progressMillis = MediaPlayerRemote.getMediaProgressMillis()
        val totalMillis = MediaPlayerRemote.getMediaDurationMillis()
        callback.onUpdateProgressViews(progressMillis, totalMillis)
        return if (MediaPlayerRemote.isPlaying) intervalPlaying else intervalPaused
    }

    private fun queueNextRefresh(delay: Long) {
        val message = obtainMessage(CMD_REFRESH_PROGRESS_VIEWS)
        removeMessages(CMD_REFRESH_PROGRESS_VIEWS)
        sendMessageDelayed(message, delay)
    }

    interface Callback {
        fun onUpdateProgressViews(progress: Int, total: Int)
    }
}
