// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.RemoteMediaClient
// (play-services-cast-framework): the sender side of a session's media channel. Requests go to
// the stand-in device; the statuses it reports update mediaStatus and mediaQueue and reach the
// registered callbacks and listeners on the main thread.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.StandInCastDevice
import org.json.JSONObject

class RemoteMediaClient internal constructor(private val device: StandInCastDevice) {
    private val callbacks = ArrayList<Callback>()
    private val listeners = ArrayList<Listener>()

    var mediaStatus: MediaStatus? = null
        private set

    val mediaQueue = MediaQueue()

    val playerState: Int get() = mediaStatus?.playerState ?: MediaStatus.PLAYER_STATE_UNKNOWN
    val idleReason: Int get() = mediaStatus?.idleReason ?: MediaStatus.IDLE_REASON_NONE
    val mediaInfo: MediaInfo? get() = mediaStatus?.mediaInfo
    val isPlaying: Boolean get() = playerState == MediaStatus.PLAYER_STATE_PLAYING

    internal fun onStatus(status: MediaStatus) {
        val queueChanged = mediaStatus?.queueItems != status.queueItems
        mediaStatus = status
        if (queueChanged) mediaQueue.update(status.queueItems)
        listeners.toList().forEach { it.onStatusUpdated() }
        callbacks.toList().forEach {
            it.onStatusUpdated()
            if (queueChanged) it.onQueueStatusUpdated()
        }
        if (queueChanged) listeners.toList().forEach { it.onQueueStatusUpdated() }
    }

    private fun sending() {
        listeners.toList().forEach { it.onSendingRemoteMediaRequest() }
        callbacks.toList().forEach { it.onSendingRemoteMediaRequest() }
    }

    fun load(request: MediaLoadRequestData) {
        sending()
        device.load(request)
    }

    fun queueAppendItem(item: MediaQueueItem, customData: JSONObject?) {
        sending()
        device.append(item)
    }

    fun queueInsertAndPlayItem(item: MediaQueueItem, insertBeforeItemId: Int, customData: JSONObject?) {
        sending()
        device.insertAndPlay(item, insertBeforeItemId)
    }

    fun queueJumpToItem(itemId: Int, customData: JSONObject?) {
        sending()
        device.jumpTo(itemId)
    }

    fun queueNext(customData: JSONObject?) {
        sending()
        device.next()
    }

    fun queueMoveItemToNewIndex(itemId: Int, newIndex: Int, customData: JSONObject?) {
        sending()
        device.move(itemId, newIndex)
    }

    fun queueRemoveItem(itemId: Int, customData: JSONObject?) {
        queueRemoveItems(intArrayOf(itemId), customData)
    }

    fun queueRemoveItems(itemIdsToRemove: IntArray, customData: JSONObject?) {
        sending()
        device.remove(itemIdsToRemove)
    }

    fun play() {
        sending()
        device.play()
    }

    fun pause() {
        sending()
        device.pause()
    }

    fun togglePlayback() {
        if (isPlaying) pause() else play()
    }

    fun stop() {
        sending()
        device.stop()
    }

    fun requestStatus() {
        onStatus(device.status())
    }

    fun registerCallback(callback: Callback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun addListener(listener: Listener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    abstract class Callback {
        open fun onStatusUpdated() {}
        open fun onQueueStatusUpdated() {}
        open fun onSendingRemoteMediaRequest() {}
    }

    interface Listener {
        fun onStatusUpdated()
        fun onMetadataUpdated()
        fun onQueueStatusUpdated()
        fun onPreloadStatusUpdated()
        fun onSendingRemoteMediaRequest()
        fun onAdBreakStatusUpdated()
    }
}
