/*
 * Runs media playback as a media3 MediaSessionService: onCreate sets up an ExoPlayer, wraps it in
 * a MediaSession, registers this class as the player's listener and publishes the service through
 * MediaPlayerRemote. A load goes through setMediaAndConfiguration, which stores the media,
 * configuration and content type, builds a NebulaMediaSourceRepository, hands its source to the
 * player, attaches Mux telemetry, announces the change through notifyChange and then prepares,
 * seeks and sets playWhenReady. Player callbacks then react to state: READY reapplies captions,
 * speed and sound, and a pending start seek fires once seeking is allowed. A network observer
 * re-prepares the current media after the connection returns. Teardown runs through stop,
 * forceStop or release.
 */
package tv.nebula.player.lib.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.mux.stats.sdk.muxstats.MuxSDKViewPresentation
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import java.io.IOException
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import tv.nebula.player.R
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.initializePlayer
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.repository.MediaServiceRepository
import tv.nebula.player.lib.repository.NebulaMediaSourceRepository
import tv.nebula.player.view.helpers.MuxDataHelper
import tv.standard.nebula.core.data.managers.MediaProgressManager
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.core.di.hilt.annotations.MainActivityPendingIntent
import tv.standard.nebula.core.di.hilt.annotations.MuxEnvKey
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.network.NetworkStatus
import tv.standard.nebula.core.network.NetworkStatusHelper

@AndroidEntryPoint
@OptIn(UnstableApi::class)
class MediaServiceNew : Hilt_MediaServiceNew(), Player.Listener {

    /**
     * Id of the fallback notification posted when a foreground start is refused, so each post
     * replaces the previous one.
     */
    private val NOTIFICATION_ID = 123
    /**
     * Channel that ensureNotificationChannel creates on API 26 and above and that the fallback
     * notification is posted to.
     */
    private val CHANNEL_ID = "demo_session_notification_channel_id"

    companion object {
        private const val PLAYER_PACKAGE_NAME = "tv.nebula.player"
        /**
         * Action names given to notifyChange, each the package name plus a suffix, e.g.
         * "tv.nebula.player.mediachanged".
         */
        const val MEDIA_CHANGED = PLAYER_PACKAGE_NAME + ".mediachanged"

        const val PLAY_STATE_CHANGED = PLAYER_PACKAGE_NAME + ".playstatechanged"

        const val METADATA_CHANGED = PLAYER_PACKAGE_NAME + ".metadatachanged"

        const val BITRATE_CHANGED = PLAYER_PACKAGE_NAME + ".bitratechanged"

        const val SPEED_CHANGED = PLAYER_PACKAGE_NAME + ".speedchanged"

        const val CC_CHANGED = PLAYER_PACKAGE_NAME + ".ccchanged"

        const val MEDIA_PLAYBACK_COMPLETED = PLAYER_PACKAGE_NAME + ".mediaplaybackcompleted"

        const val MEDIA_PLAYBACK_FAILED = PLAYER_PACKAGE_NAME + ".mediaplaybackfailed"

        /**
         * Held in the companion object, so one CookieManager is shared by every instance of the
         * service.
         */
        val DEFAULT_COOKIE_MANAGER = CookieManager()

        /**
         * Buffer thresholds in milliseconds: 45 to 90 seconds kept buffered, 6 seconds needed to
         * start and 12 seconds after a rebuffer.
         */
        const val MIN_BUFFER_MS = 45_000
        const val MAX_BUFFER_MS = 90_000
        const val BUFFER_FOR_PLAYBACK_MS = 6_000
        const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 12_000
        /**
         * Converts seconds to milliseconds, e.g. a start position of 30 becomes 30,000 ms.
         */
        const val ONE_SECOND_MILLIS = 1000

        private val immutableFlag = PendingIntent.FLAG_IMMUTABLE
        const val TAG = "MediaService"
    }

    /**
     * Hilt supplies one engagement repository for each ContentType key.
     */
    @Inject
    lateinit var engagementRepositories: Map<ContentType, @JvmSuppressWildcards MediaEngagementRepository>

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Provides a [DownloadManager] for the media player.
     */
    @Inject
    lateinit var downloadManager: DownloadManager

    /**
     * Provides a [CacheDataSource.Factory] for media files streaming.
     */
    @Inject
    lateinit var cacheDataSource: CacheDataSource.Factory

    @Inject
    @field:MainActivityPendingIntent
    lateinit var mainActivityPendingIntent: PendingIntent

    @Inject
    lateinit var repository: MediaServiceRepository

    @Inject
    @field:MuxEnvKey
    lateinit var muxEnvKey: String

    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    /**
     * Main-thread scope with a plain Job, so a failing child cancels the whole scope.
     */
    internal var serviceScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    internal var trackSelectionManager: TrackSelectionManager? = null

    private var mediaSession: MediaSession? = null

    /**
     * A reference to the [ExoPlayer].
     *
     * This is the central class used to integrate the ExoPlayer library.
     */
    internal var player: ExoPlayer? = null

    private var muxPlayerStats: MuxStatsSdkMedia3<ExoPlayer>? = null

    internal var renderersFactory: DefaultRenderersFactory? = null

    private lateinit var networkStatusHelper: NetworkStatusHelper

    internal var mediaProgressManager: MediaProgressManager? = null

    private var mediaSourceFactory: NebulaMediaSourceRepository? = null

    internal var media: Media? = null

    internal var nextMedia: Media? = null

    internal var contentType: ContentType? = null

    internal var configuration: MediaConfiguration? = null

    /**
     * Latches a loss of network until a later Available event can act on it.
     */
    private var internetWentOffline = false

    /**
     * Updated on every playback state change and read by the network observer.
     */
    private var isBufferingOrIdle = false

    /**
     * Armed by each load and cleared by the first seek to the configured start.
     */
    private var pendingStartSeek = false

    /**
     * The user's mute, which each READY reapplies. A new media starts with sound.
     */
    private var isMuted = false

    /**
     * Trace: Unavailable sets the latch. A later Available while the player is buffering or idle
     * re-prepares the media and clears the latch. An Available that arrives while READY leaves the
     * latch set for the next event.
     */
    private val networkStatusObserver = Observer<NetworkStatus> { status ->
        if (status == NetworkStatus.Unavailable) {
            internetWentOffline = true
        }
        if (internetWentOffline && status == NetworkStatus.Available && isBufferingOrIdle) {
            media?.let { prepare() }
            internetWentOffline = false
        }
    }

    /**
     * -1 until setUserPkId is called, and passed into the Mux customer data.
     */
    private var userPkId = -1

    /**
     * The order matters: the session needs a non-null player right after initializePlayer returns
     * or the !! throws, and the listener and the MediaPlayerRemote link come after the player
     * exists.
     */
    override fun onCreate() {
        super.onCreate()
        initializePlayer(
            this,
            cacheDataSource
        )

        // The session activity gives connected controllers an intent that opens the main activity.
        mediaSession = MediaSession.Builder(this, player!!).setSessionActivity(mainActivityPendingIntent).build()
        setListener(MediaSessionServiceListener())

        player?.addListener(this)

        MediaPlayerRemote.mediaService = this

        // Verify internet connectivity
        internetWentOffline = false
        networkStatusHelper = NetworkStatusHelper(this)
        // observeForever is not tied to a lifecycle, so forceStop must remove this observer.
        networkStatusHelper.observeForever(networkStatusObserver)
    }

    /**
     * The first call attaches a Mux monitor to MediaPlayerRemote.playerInstance. Later calls keep
     * that monitor and report only the new video data. Nothing happens when
     * MediaPlayerRemote.currentMedia is null, whatever this.media holds.
     */
    private fun handleMuxIntegration() {
        // Telemetry is only skipped when it was explicitly turned off
        val canUse = preferenceManager.get("key_telemetry", Boolean::class.java)
        if (canUse == false) return

        // Case-insensitive substring test, e.g. "AndroidTV" counts as TV.
        val isTV = appPlatform.contains("tv", true)

        val mediaSourceRepo = MediaPlayerRemote.currentMedia
        mediaSourceRepo?.let { source ->
            if (muxPlayerStats == null) {
                muxPlayerStats = MediaPlayerRemote.playerInstance?.monitorWithMuxData(
                    applicationContext,
                    muxEnvKey,
                    MuxDataHelper.buildCustomerData(source, userPkId, isTV)
                )
            } else {
                muxPlayerStats?.videoChange(
                    MuxDataHelper.buildCustomerData(source, userPkId, isTV).customerVideoData
                )
            }
        }
    }

    /**
     * Nulling the monitor makes the next handleMuxIntegration build a fresh one.
     */
    fun stopMux() {
        muxPlayerStats?.release()
        muxPlayerStats = null
    }

    fun setUserPkId(id: Int) {
        userPkId = id
    }

    /**
     * Does nothing when no Mux monitor is attached.
     */
    fun enterExitFullscreen(isFullscreen: Boolean) {
        val presentation = if (isFullscreen)
            MuxSDKViewPresentation.FULLSCREEN
        else
            MuxSDKViewPresentation.NORMAL
        muxPlayerStats?.presentationChange(presentation)
    }

    /**
     * The fields must be set before loadMediaWithConfiguration reads them. If loading throws,
     * handleProgressManager is not reached. Each new media starts unmuted.
     */
    @Throws(IOException::class, IllegalAccessException::class)
    fun setMediaAndConfiguration(media: Media, mediaConfiguration: MediaConfiguration, contentType: ContentType) {
        this.media = media
        this.contentType = contentType
        this.configuration = mediaConfiguration
        isMuted = false
        loadMediaWithConfiguration()
        handleProgressManager(contentType)
    }

    @Throws(IOException::class, IllegalAccessException::class)
    private fun loadMediaWithConfiguration() {
        if (media == null) throw IllegalAccessException("MediaService cannot be bind without a Media extra")
        // Falls back to a default MediaConfiguration for this load only. The field stays as it
        // was.
        val configuration = this.configuration ?: MediaConfiguration()
        mediaSourceFactory = NebulaMediaSourceRepository(
            mediaId = media!!.id,
            mediaUri = Uri.parse(media!!.mediaUrl),
            isFromCache = configuration.isFromCache,
            mediaType = configuration.mediaType,
            dataSourceFactory = cacheDataSource,
            downloadManager = downloadManager,
            media = media!!
        )
        // Armed before the source is set, so onAvailableCommandsChanged can catch the first time
        // seeking becomes allowed.
        pendingStartSeek = true
        // The start position is in seconds, e.g. 90 gives a 90,000 ms start position.
        player?.setMediaSource(
            mediaSourceFactory!!.getMediaSource(),
            TimeUnit.SECONDS.toMillis(configuration.startPosition)
        )
        // Mux is hooked up only after the new source is in place, and listeners are told of the
        // media and metadata change before playback begins.
        handleMuxIntegration()
        notifyChange(MEDIA_CHANGED)
        notifyChange(METADATA_CHANGED)
        handleMediaPlayback()
    }

    private fun handleMediaPlayback() {
        player?.prepare()
        // Requires the configuration field, which setMediaAndConfiguration sets first, and throws
        // IllegalStateException without it.
        val configuration = configuration ?: error("No configuration set")
        player?.seekTo(configuration.startPosition * ONE_SECOND_MILLIS)
        // Defaults to not playing when no configuration is set.
        player?.playWhenReady = this.configuration?.playWhenReady ?: false
        notifyChange(PLAY_STATE_CHANGED)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Both buffering and idle count, so a stall and a stopped player both let the network
        // observer re-prepare.
        isBufferingOrIdle = (playbackState == Player.STATE_BUFFERING) || (playbackState == Player.STATE_IDLE)

        when (playbackState) {
            // BUFFERING does nothing. Only READY reapplies captions, speed and sound, so a user's
            // mute outlasts a seek or a rebuffer.
            Player.STATE_BUFFERING, Player.STATE_READY -> {
                if (playbackState == Player.STATE_READY) {
                    handleClosedCaptionSettings()
                    handleSelectedSpeed()
                    handleSoundSettings()
                    notifyChange(PLAY_STATE_CHANGED)
                }
            }

            // Only the ended state sends the completion action, and buffering sends nothing.
            Player.STATE_ENDED -> {
                notifyChange(MEDIA_PLAYBACK_COMPLETED)
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        var updatedPlayWhenReady = playWhenReady
        // Any change that is not a user request is reported to Sentry with its reason code and the
        // requested value.
        if (Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST != reason) {
            updatedPlayWhenReady = false
            Sentry.captureMessage("onPlayWithReadyChanged: reason-${reason}, playWhenReady-${playWhenReady}")
        }
        super.onPlayWhenReadyChanged(updatedPlayWhenReady, reason)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // For this error, playback restarts at the live edge without rebuilding the media source.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // Later reads of the configuration, such as a pending start seek, now see a start of 0
            // and a cached source.
            this.configuration = this.configuration?.copy(isFromCache = true, startPosition = 0L)
            player?.seekToDefaultPosition()
            player?.prepare()
        }
        // Every error, including the live-window case, is passed on with the current Mux monitor,
        // which may be null, and the current media.
        MuxDataHelper.sidecarMediaRequest(
            muxPlayerStats,
            error,
            media
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        // Subtitle handling runs before the bitrate update on each track change.
        handleSubtitlesChange(tracks)
        handleBitrateChange()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Progress is recorded on every play or pause transition, keyed by uuid unless it is
        // empty, e.g. uuid "" and id "abc" gives "abc".
        media?.let {
            mediaProgressManager?.recordProgress(
                mediaId = it.uuid.ifEmpty { it.id },
                durationToComplete = it.durationToComplete.toLong()
            )
        }
        notifyChange(PLAY_STATE_CHANGED)
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        super.onAvailableCommandsChanged(availableCommands)
        // Seeks to the configured start once per load, when seeking first becomes allowed.
        if (pendingStartSeek && availableCommands.contains(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            // Cleared before seeking, so later command changes in the same load do not seek back
            // to the start.
            pendingStartSeek = false
            val configuration = configuration ?: error("No configuration set")
            player?.seekTo(configuration.startPosition * ONE_SECOND_MILLIS)
        }

    }

    fun play() {
        // The player is told to play before the media check, so with no media it still gets play
        // and MEDIA_PLAYBACK_FAILED is sent.
        player?.play()
        val media = this.media
        if (media == null) {
            notifyChange(MEDIA_PLAYBACK_FAILED)
            return
        }
        mediaProgressManager?.recordProgress(
            mediaId = media.uuid.ifEmpty { media.id },
            durationToComplete = media.durationToComplete.toLong()
        )
        notifyChange(PLAY_STATE_CHANGED)
    }

    private fun prepare() {
        // Re-prepares paused, so a reconnect does not resume playback on its own.
        player?.playWhenReady = false
        player?.prepare()
        val media = this.media
        if (media == null) {
            notifyChange(MEDIA_PLAYBACK_FAILED)
            return
        }
        mediaProgressManager?.recordProgress(
            mediaId = media.uuid.ifEmpty { media.id },
            durationToComplete = media.durationToComplete.toLong()
        )
    }

    fun pause() {
        player?.pause()
        notifyChange(PLAY_STATE_CHANGED)
    }

    /**
     * Stops auto-play, records final progress and stops recording once that completes, then drops
     * the media. The player keeps its source.
     */
    fun clear() {
        player?.playWhenReady = false
        media?.let { mediaItem ->

            mediaProgressManager?.recordProgress(
                mediaId = mediaItem.uuid.ifEmpty { mediaItem.id },
                durationToComplete = mediaItem.durationToComplete.toLong(),
                onComplete = {
                    mediaProgressManager?.stopRecordProgress()
                }
            )
        }
        media = null
        notifyChange(MEDIA_CHANGED)
    }

    private fun quit() {
        // Pauses, removes the foreground notification and stops the service.
        pause()

        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun restart() {
        player?.seekTo(0)
    }

    /**
     * False when there is no player.
     */
    val isPlaying: Boolean get() = player?.isPlaying ?: false

    /**
     * Reapplies the stored mute. mute and unmute also rewrite the flag to the same value.
     */
    fun handleSoundSettings() {
        if (isMuted) mute() else unmute()
    }

    /**
     * Reports 1x when there is no player.
     */
    val currentSpeed: Float
        get() = player?.playbackParameters?.speed
            ?: 1f

    fun updateSpeed(realSpeed: Float) {
        player?.setPlaybackSpeed(realSpeed)
        val speedDescription = speedString(realSpeed)
        // Saves the speed together with its speedString label, and the broadcast carries the raw
        // value under "MEDIA_SERVICE_SPEED".
        repository.saveSelectedSpeed(realSpeed, speedDescription)
        notifyChange(SPEED_CHANGED) {
            putExtra("MEDIA_SERVICE_SPEED", realSpeed)
        }
    }

    /**
     * -1 means there is no player.
     */
    internal val mediaProgressMillis: Long get() = player?.currentPosition ?: -1L

    internal val mediaDurationMillis : Long get() = player?.duration ?: -1L

    /**
     * Keeps the player and session alive, so a later load can prepare again.
     */
    fun stop() {
        mediaProgressManager?.stopRecordProgress()
        stopMux()
        player?.stop()
    }

    /**
     * Full teardown: stops progress and Mux, detaches and releases the player, removes the network
     * observer and releases the session.
     */
    fun forceStop() {
        mediaProgressManager?.stopRecordProgress()
        stopMux()
        player?.removeListener(this)
        player?.stop()
        player?.release()
        mediaSession?.setSessionActivity(mainActivityPendingIntent)
        networkStatusHelper.removeObserver(networkStatusObserver)
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * The flag lets handleSoundSettings restore silence on each READY.
     */
    fun mute() {
        isMuted = true
        player?.volume = 0f
    }

    fun unmute() {
        isMuted = false
        player?.volume = 1f
    }

    /**
     * Trace: at 60,000 ms, skipping back 10 seconds seeks to 50,000 ms. With no player nothing
     * happens.
     */
    fun skipBack(seconds: Int) {
        val currentPosition = this.player?.currentPosition ?: 0
        this.player?.seekTo(currentPosition - (seconds * ONE_SECOND_MILLIS))
    }

    /**
     * Trace: at 60,000 ms, skipping forward 15 seconds seeks to 75,000 ms.
     */
    fun skipForward(seconds: Int) {
        val currentPosition = this.player?.currentPosition ?: 0
        this.player?.seekTo(currentPosition + (seconds * ONE_SECOND_MILLIS))
    }

    fun seekTo(timeMs: Long) {
        this.player?.seekTo(timeMs)
    }

    private inner class MediaSessionServiceListener : MediaSessionService.Listener {

        /**
         * This method is only required to be implemented on Android 12 or above when an attempt is made
         * by a media controller to resume playback when the {@link MediaSessionService} is in the
         * background.
         */
        override fun onForegroundServiceStartNotAllowedException() {
            val notificationManagerCompat = NotificationManagerCompat.from(this@MediaServiceNew)
            // The channel is ensured first, so on API 26 and above the notification has a channel
            // to post to.
            ensureNotificationChannel(notificationManagerCompat)
            val builder =
                NotificationCompat.Builder(this@MediaServiceNew, CHANNEL_ID)
                    .setContentIntent(mainActivityPendingIntent)
                    .setSmallIcon(R.drawable.ic_original_badge_light)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.notification_channel_player)))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
            // The fixed id means repeated refusals show one notification.
            notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * Every controller gets the same session, or null once forceStop has released it.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // Teardown runs before the framework's own onDestroy.
        forceStop()
        super.onDestroy()
    }

    /**
     * Releases the session and player, then asks the service to stop.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        release()
        stopSelf()
    }

    private fun release() {
        mediaSession?.release()
        player?.release()
    }

    private fun ensureNotificationChannel(notificationManagerCompat: NotificationManagerCompat) {
        // Channels do not exist below API 26, and the check for an existing channel means it is
        // created only once.
        if (Util.SDK_INT < 26 ||
            notificationManagerCompat.getNotificationChannel(CHANNEL_ID) != null
        ) {
            return
        }
        val channel =
            NotificationChannel(
                CHANNEL_ID,
                getString(R.string.notification_player_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationManagerCompat.createNotificationChannel(channel)
    }

    /**
     * Null when no player has been set up.
     */
    fun getPlayerInstance(): ExoPlayer? = player
}
