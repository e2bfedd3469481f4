// Part of the Google Cast stand-in (play-services-cast-framework needs Google Play services and a
// real receiver): the one local cast device. It keeps the receiver's queue and player state,
// gives queue items their ids, checks that a loaded stream can be fetched with the credentials
// the load sent, and reports its status to the RemoteMediaClient of the session on it.
package com.google.android.gms.cast.framework

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

internal class StandInCastDevice {
    val device = CastDevice(DEVICE_ID, FRIENDLY_NAME)

    private val main = Handler(Looper.getMainLooper())
    private val queue = ArrayList<MediaQueueItem>()
    private var nextItemId = 1
    private var currentItemId = MediaQueueItem.INVALID_ITEM_ID
    private var playerState = MediaStatus.PLAYER_STATE_IDLE
    private var idleReason = MediaStatus.IDLE_REASON_NONE
    private var positionMs = 0L
    private var playingSince = 0L
    private var loadGeneration = 0
    /** The user token a load sent, which the device fetches every later stream with. */
    private var credentials: String? = null

    /** Receives every status the device reports; set while a session is on the device. */
    var statusListener: ((MediaStatus) -> Unit)? = null

    /**
     * The preloaded item id is always invalid, and no item's preloadTime is ever read. The device
     * never preloads the next item, as a receiver does when a preload time is set.
     */
    fun status(): MediaStatus = MediaStatus(
        playerState, idleReason, currentItemId, MediaQueueItem.INVALID_ITEM_ID, ArrayList(queue), position()
    )

    private fun position(): Long =
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) positionMs + SystemClock.elapsedRealtime() - playingSince
        else positionMs

    fun load(request: MediaLoadRequestData) {
        val media = request.mediaInfo ?: return
        credentials = request.credentials
        queue.clear()
        val item = MediaQueueItem.Builder(media).build().withItemId(nextItemId++)
        queue.add(item)
        startItem(item, request.currentTime)
    }

    fun append(item: MediaQueueItem) {
        queue.add(item.withItemId(nextItemId++))
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID) startItem(queue.last(), 0) else report()
    }

    fun insertAndPlay(item: MediaQueueItem, beforeItemId: Int) {
        val index = queue.indexOfFirst { it.itemId == beforeItemId }.let { if (it < 0) queue.size else it }
        val added = item.withItemId(nextItemId++)
        queue.add(index, added)
        startItem(added, (added.startTime * 1000).toLong())
    }

    fun jumpTo(itemId: Int) {
        val item = queue.firstOrNull { it.itemId == itemId } ?: return
        startItem(item, (item.startTime * 1000).toLong())
    }

    /**
     * An item never ends by itself here, so the queue moves on only through next, jumpTo,
     * insertAndPlay or removal of the current item. The autoplay flag that each item carries is
     * never read, unlike a receiver, which starts the next autoplay item when one finishes.
     */
    fun next() {
        val index = queue.indexOfFirst { it.itemId == currentItemId }
        val item = queue.getOrNull(index + 1)
        if (item == null) finish() else startItem(item, (item.startTime * 1000).toLong())
    }

    fun move(itemId: Int, newIndex: Int) {
        val index = queue.indexOfFirst { it.itemId == itemId }
        if (index < 0) return
        val item = queue.removeAt(index)
        queue.add(newIndex.coerceIn(0, queue.size), item)
        report()
    }

    fun remove(itemIds: IntArray) {
        val removingCurrent = currentItemId in itemIds
        val nextAfterCurrent = if (removingCurrent) {
            queue.drop(queue.indexOfFirst { it.itemId == currentItemId } + 1).firstOrNull { it.itemId !in itemIds }
        } else null
        queue.removeAll { it.itemId in itemIds }
        when {
            !removingCurrent -> report()
            nextAfterCurrent != null -> startItem(nextAfterCurrent, 0)
            else -> stop(MediaStatus.IDLE_REASON_CANCELED)
        }
    }

    fun play() {
        if (playerState == MediaStatus.PLAYER_STATE_PAUSED) {
            playingSince = SystemClock.elapsedRealtime()
            playerState = MediaStatus.PLAYER_STATE_PLAYING
            report()
        }
    }

    fun pause() {
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            positionMs = position()
            playerState = MediaStatus.PLAYER_STATE_PAUSED
            report()
        }
    }

    fun stop(reason: Int = MediaStatus.IDLE_REASON_CANCELED) {
        loadGeneration++
        positionMs = 0
        currentItemId = MediaQueueItem.INVALID_ITEM_ID
        queue.clear()
        playerState = MediaStatus.PLAYER_STATE_IDLE
        idleReason = reason
        report()
    }

    private fun finish() {
        positionMs = 0
        playerState = MediaStatus.PLAYER_STATE_IDLE
        idleReason = MediaStatus.IDLE_REASON_FINISHED
        report()
    }

    /**
     * Like a receiver, the device fetches the stream itself: it buffers until the first bytes
     * come, then plays; a stream it can't fetch leaves it idle with an error.
     */
    private fun startItem(item: MediaQueueItem, startMs: Long) {
        val generation = ++loadGeneration
        currentItemId = item.itemId
        positionMs = startMs
        playerState = MediaStatus.PLAYER_STATE_BUFFERING
        idleReason = MediaStatus.IDLE_REASON_NONE
        report()
        val url = item.media?.contentId.orEmpty()
        val token = credentials
        thread(name = "stand-in-cast-device") {
            val ok = fetchable(url, token)
            main.post {
                if (generation != loadGeneration) return@post
                if (ok) {
                    playingSince = SystemClock.elapsedRealtime()
                    playerState = MediaStatus.PLAYER_STATE_PLAYING
                } else {
                    playerState = MediaStatus.PLAYER_STATE_IDLE
                    idleReason = MediaStatus.IDLE_REASON_ERROR
                }
                report()
            }
        }
    }

    private fun fetchable(url: String, token: String?): Boolean = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            connection.inputStream.use { it.read() }
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        false
    }

    private fun report() {
        val status = status()
        main.post { statusListener?.invoke(status) }
    }

    companion object {
        const val DEVICE_ID = "stand-in-cast-device"
        const val FRIENDLY_NAME = "Stand-in Cast device"
        private const val TIMEOUT_MS = 10_000
    }
}
