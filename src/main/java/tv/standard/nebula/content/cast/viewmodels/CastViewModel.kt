/*
 * Sends a Media item to the connected Cast receiver in one of three ways, depending on
 * QueueDataProvider's state and the addToQueue flag: it loads the item fresh, appends it to the
 * receiver queue, or inserts it ahead of the current item. play builds a MediaInfo through
 * buildMediaInfo, wraps it in a MediaQueueItem and chooses the route. After a play that is not
 * queued, it notifies the lambda registered with setOnPlaybackReadyListener. That lambda is held
 * both weakly and strongly, so it stays reachable until setOnPlaybackReadyListener is called
 * again.
 */
package tv.standard.nebula.content.cast.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.json.JSONObject
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.content.cast.QueueDataProvider
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.ContextHelper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.ui.formatters.DateAndDurationFormatter

class CastViewModel @Inject constructor(private val preferenceManager: PreferenceManager) : ViewModel() {

    /**
     * Held weakly here; the strong reference below keeps the lambda alive until it is replaced.
     */
    private var listener: WeakReference<(() -> Unit)?>? = null
    /**
     * Holds the same lambda as listener so the weak reference cannot be cleared while it is
     * registered; registering null drops both.
     */
    private var strongListener: (() -> Unit)? = null
    private val formatter = DateAndDurationFormatter()

    fun play(media: Media, mediaConfiguration: MediaConfiguration, contentType: ContentType, addToQueue: Boolean = false) {
        val castContext = CastContext.getSharedInstance()
        val castSession: CastSession? = castContext?.sessionManager?.currentCastSession
        // Without a connected session nothing is sent and the listener is not notified.
        if (castSession == null || !castSession.isConnected) return
        val remoteMediaClient = castSession.let { currentCastSession -> currentCastSession.remoteMediaClient } ?: return
        val mediaInfo = buildMediaInfo(media, contentType)
        val provider = QueueDataProvider.getInstance(ContextHelper.context)
        // Queue times are in seconds as doubles: a startPosition of 90 gives a start time of 90.0,
        // and the receiver may start buffering this item 20 seconds before the previous item ends.
        val item = MediaQueueItem.Builder(mediaInfo)
            .setAutoplay(true)
            .setStartTime(mediaConfiguration.startPosition.toDouble())
            .setPreloadTime(PRELOAD_TIME_S.toDouble())
            .build()
        when {
            // A detached queue that still holds items is extended through the provider's own
            // client rather than the session's, so the current item keeps playing.
            provider.isQueueDetached && provider.count > 0 -> {
                provider.remoteMediaClient?.queueAppendItem(item, JSONObject())
            }

            // An empty queue is loaded directly, with the stored token as credentials; the start
            // time here is in milliseconds, so a startPosition of 90 becomes 90000.
            provider.count == 0 -> {
                val mediaLoadRequestData = MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaInfo)
                    .setCredentials(preferenceManager.getString("KEY_TOKEN"))
                    .setCurrentTime(SEC_TO_MS * mediaConfiguration.startPosition)
                    .build()
                remoteMediaClient.load(mediaLoadRequestData)
            }

            else -> {
                // Inserting ahead of the current item needs its id; if the provider has none, play
                // returns without sending anything or notifying the listener.
                val currentItemId = provider.currentItemId ?: return
                when (addToQueue) {
                    true -> remoteMediaClient.queueAppendItem(item, JSONObject())
                    else -> remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, JSONObject())
                }
            }
        }
        // Runs after every branch that completes while addToQueue is false, including the
        // detached-queue append, so callers learn that playback was requested.
        if (!addToQueue) listener.unwrap { it?.invoke() }
    }

    /**
     * Packs the title, description, ids, content type and formatted duration into movie metadata,
     * so the custom keys reach the receiver alongside the standard ones; artwork is attached only
     * when present, and a null castUrl still yields a MediaInfo.
     */
    private fun buildMediaInfo(media: Media, contentType: ContentType): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.apply {
            putString(MediaMetadata.KEY_TITLE, media.title)
            putString(MediaMetadata.KEY_ARTIST, media.description)
            putString(MediaMetadata.KEY_ALBUM_ARTIST, media.description)
            putString(MediaMetadata.KEY_SUBTITLE, media.description)
            putString("MEDIA_ID", media.id)
            putString("MEDIA_CONTENT_TYPE", contentType.raw)
            putString("DURATION", formatter.duration(media.duration))
            media.artwork?.let { addImage(WebImage(Uri.parse(it))) }
        }
        return MediaInfo.Builder(media.castUrl ?: "")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/x-unknown")
            .setEntity(media.uuid)
            .setMetadata(movieMetadata)
            .build()
    }

    /**
     * Replaces any earlier listener; the strong field keeps the lambda alive, since the weak
     * reference alone would let it be collected.
     */
    fun setOnPlaybackReadyListener(listener: (() -> Unit)?) {
        this.strongListener = listener
        this.listener = WeakReference(listener)
    }

    companion object {
        private const val SEC_TO_MS = 1000
        private const val PRELOAD_TIME_S = 20
    }
}
