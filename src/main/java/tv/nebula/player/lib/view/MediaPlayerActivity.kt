/*
 * Base activity that connects to the MediaServiceNew session through a MediaController future and
 * relays playback events to registered MediaServiceEventListener objects. On each start it
 * releases any earlier controller, builds a new future, shares it with MediaPlayerRemote, and
 * registers a receiver for player broadcasts and one for screen-off. MediaStateReceiver turns
 * player broadcasts into calls on this activity's listener methods, which fan out to the list.
 * setMediaAndType, clear and setupController queue work on the controller future, so they need
 * onStart to have run. onDestroy releases the controller, unregisters both receivers and tells
 * listeners the service is disconnected.
 */
package tv.nebula.player.lib.view

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaServiceEventListener
import tv.nebula.player.lib.service.MediaServiceNew
import tv.nebula.player.lib.service.speedString
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager

abstract class MediaPlayerActivity : AppCompatActivity(), MediaServiceEventListener {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Replaced on every onStart; the methods below read it without an initialized check, so
     * calling them before the first onStart throws UninitializedPropertyAccessException.
     */
    lateinit var controllerFuture: ListenableFuture<MediaController>
        private set


    private  var mediaStateReceiver: MediaStateReceiver? = null
    /**
     * Stops a second registration when onStart runs again and lets onDestroy unregister only what
     * was registered.
     */
    private var receiverRegistered: Boolean = false
    /**
     * Listeners get each forwarded event in insertion order; add does not check for duplicates,
     * and remove drops only the first match.
     */
    private val mediaServiceEventListeners: ArrayList<MediaServiceEventListener> = ArrayList()

    private var lockStateReceiverRegistered = false
    private val lockStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing BackgroundPlayback setting counts as allowed.
            val allowBackground = preferenceManager.get(
                NebulaSettings.Settings.BackgroundPlayback.key, Boolean::class.java
            ) ?: true
            val screenOff = intent.action == Intent.ACTION_SCREEN_OFF
            val isPodcast = MediaPlayerRemote.currentContentType == ContentType.Podcast

            // Pauses only when all four hold; for example, a podcast playing with background
            // playback disabled keeps playing after screen-off.
            if (screenOff && MediaPlayerRemote.isPlaying && !allowBackground && !isPodcast) {
                MediaPlayerRemote.pause()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val sessionToken = SessionToken(this, ComponentName(this, MediaServiceNew::class.java))
        // Releases the controller from an earlier onStart, or cancels its pending connection,
        // before a new one is built.
        releaseController()
        controllerFuture = MediaController.Builder(this, sessionToken).buildAsync()
        // MediaPlayerRemote is given the same future this activity uses.
        MediaPlayerRemote.controllerFuture = controllerFuture
        setupMediaStateBroadcast()
        setupLockStateBroadcast()
    }

    override fun onDestroy() {
        releaseController()

        if (receiverRegistered) {
            unregisterReceiver(mediaStateReceiver)
            receiverRegistered = false
        }
        if (lockStateReceiverRegistered) {
            unregisterReceiver(lockStateReceiver)
            lockStateReceiverRegistered = false
        }
        // Listeners are notified but stay in the list.
        mediaServiceEventListeners.forEach { it.onServiceDisconnected() }
        super.onDestroy()
    }

    fun addMediaServiceEventListener(listener: MediaServiceEventListener?) {
        if (listener != null)
            mediaServiceEventListeners.add(listener)
    }

    fun removeMediaServiceEventListener(listener: MediaServiceEventListener?) {
        if (listener != null)
            mediaServiceEventListeners.remove(listener)
    }

    private fun setupMediaStateBroadcast() {
        if (!receiverRegistered) {
            mediaStateReceiver = MediaStateReceiver(this)

            // These eight actions must match the when branches in MediaStateReceiver; an action
            // added here without a branch is received and ignored.
            val filter = IntentFilter()
            filter.addAction("tv.nebula.player.playstatechanged")
            filter.addAction("tv.nebula.player.metadatachanged")
            filter.addAction("tv.nebula.player.mediachanged")
            filter.addAction("tv.nebula.player.mediaplaybackcompleted")
            filter.addAction("tv.nebula.player.ccchanged")
            filter.addAction("tv.nebula.player.bitratechanged")
            filter.addAction("tv.nebula.player.speedchanged")
            filter.addAction("tv.nebula.player.mediaplaybackfailed")
            // RECEIVER_NOT_EXPORTED keeps broadcasts of these actions sent by other apps from
            // reaching the receiver.
            ContextCompat.registerReceiver(this, mediaStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

            receiverRegistered = true
        }
        // Runs on every onStart, even when already registered, so listeners added earlier get
        // onServiceConnected again; nothing is sent while MediaPlayerRemote has no player
        // instance.
        mediaServiceEventListeners.forEach { listener ->
            MediaPlayerRemote.playerInstance?.let {
                    player -> listener.onServiceConnected(player)
            }
        }
    }

    private fun setupLockStateBroadcast() {
        if (!lockStateReceiverRegistered) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, as here.
            registerReceiver(lockStateReceiver, filter)
            lockStateReceiverRegistered = true
        }
    }

    open fun setMediaAndType(
        media: Media,
        mediaConfiguration: MediaConfiguration,
        contentType: ContentType
    ) {
        // Left unbuilt so the download check below can still set stream keys or a URI before build
        // runs in the listener.
        val mediaItem = MediaItem.Builder()
            .setMediaId(media.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setArtworkUri(media.artwork?.let { Uri.parse(it) })
                    .setArtist(media.channelTitle)
                    .setTitle(media.title)
                    .setDisplayTitle(media.title)
                    .build()
            )

        val download = downloadTracker.loadDownloadById(media.id)
        // A downloaded media id gets only its stream keys and no URI; otherwise the media's remote
        // URL is used.
        if (download != null) {
            mediaItem.setStreamKeys(download.request.streamKeys)
        } else {
            mediaItem.setUri(media.mediaUrl)
        }

        // MediaPlayerRemote records the media and type at once, before the controller receives the
        // item.
        MediaPlayerRemote.addMedia(media, mediaConfiguration, contentType)
        // The item is set on the main thread once the controller connection completes.
        val future = controllerFuture
        future.addListener({
            // A cancelled future skips both the item and the play call; get() on it would throw
            // CancellationException.
            if (!future.isCancelled) {
                future.get().setMediaItem(mediaItem.build())
                MediaPlayerRemote.play()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    open fun clear() {
        MediaPlayerRemote.clear()
        // This also waits until the controller is available.
        val future = controllerFuture
        future.addListener({
            // Only the controller is stopped here; MediaPlayerRemote was already cleared
            // synchronously.
            if (!future.isCancelled) future.get().stop()
        }, ContextCompat.getMainExecutor(this))
    }

    fun setupController(mediaPlayerFragment: MediaPlayerFragment) {
        controllerFuture.let { controllerFuture ->
            controllerFuture.addListener({
                // The fragment receives the future itself once it completes; the listener also
                // fires for a cancelled future, which is passed on as is.
                mediaPlayerFragment.setPlayer(controllerFuture)
            }, ContextCompat.getMainExecutor(this))
        }
    }

    private fun releaseController() {
        // Guards the first onStart, when no future exists yet.
        if (::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
    }

    /**
     * Each of these callbacks, reached through MediaStateReceiver, passes the event unchanged to
     * every registered listener in list order.
     */
    override fun onPlayingMetadataChanged() {
        mediaServiceEventListeners.forEach { it.onPlayingMetadataChanged() }
    }

    override fun onPlayStateChanged() {
        mediaServiceEventListeners.forEach { it.onPlayStateChanged() }
    }

    override fun onBitrateChanged(quality: String) {
        mediaServiceEventListeners.forEach { it.onBitrateChanged(quality) }
    }

    override fun onSpeedChanged(speed: String) {
        mediaServiceEventListeners.forEach { it.onSpeedChanged(speed) }
    }

    override fun onClosedCaptionsAvailable(available: Boolean, enabled: Boolean) {
        mediaServiceEventListeners.forEach { it.onClosedCaptionsAvailable(available, enabled) }
    }

    override fun onMediaChanged() {
        mediaServiceEventListeners.forEach { it.onMediaChanged() }
    }

    override fun onMediaEnded() {
        mediaServiceEventListeners.forEach { it.onMediaEnded() }
    }

    /**
     * Forwards media state broadcasts to the activity
     */
    private class MediaStateReceiver(activity: MediaPlayerActivity) : BroadcastReceiver() {
        /**
         * A weak reference lets the activity be collected while the receiver still exists;
         * broadcasts arriving after that are dropped by the null check.
         */
        private val reference: WeakReference<MediaPlayerActivity> = WeakReference(activity)

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val activity = reference.get()
            if (activity == null || action == null) return
            when (action) {
                "tv.nebula.player.playstatechanged" -> {
                    activity.onPlayStateChanged()
                }

                "tv.nebula.player.metadatachanged" -> {
                    activity.onPlayingMetadataChanged()
                }

                "tv.nebula.player.mediachanged" -> {
                    activity.onMediaChanged()
                }

                "tv.nebula.player.mediaplaybackcompleted" -> {
                    activity.onMediaEnded()
                }

                "tv.nebula.player.ccchanged" -> {
                    // Missing extras default to false, so a broadcast without them reports
                    // captions as unavailable and disabled.
                    val isAvailable: Boolean = intent.getBooleanExtra(
                        "MEDIA_SERVICE_CC_IS_AVAILABLE",
                        false
                    )
                    val isEnabled: Boolean =
                        intent.getBooleanExtra("MEDIA_SERVICE_CC_IS_ENABLED", false)

                    activity.onClosedCaptionsAvailable(isAvailable, isEnabled)
                }
                "tv.nebula.player.bitratechanged" -> {
                    // A broadcast without the quality label is ignored.
                    intent.getStringExtra("MEDIA_SERVICE_BITRATE_QUALITY_LABEL")?.let { quality ->
                        activity.onBitrateChanged(quality)
                    }
                }
                "tv.nebula.player.speedchanged" -> {
                    // The speed, 1.0f when the extra is absent, is converted by speedString before
                    // forwarding.
                    activity.onSpeedChanged(
                        speedString(intent.getFloatExtra("MEDIA_SERVICE_SPEED",
                            1.0f)
                        )
                    )
                }
                "tv.nebula.player.mediaplaybackfailed" -> {
                    activity.onMediaPlaybackFailed()
                }
            }
        }
    }
}
