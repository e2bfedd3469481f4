/*
 * Runs downloads as an Android foreground service and reports how each download ends. Media3's
 * DownloadService drives the work through the injected DownloadManager. It asks
 * getForegroundNotification for the progress notification and passes the current downloads to the
 * injected tracker. The tracker calls this service back through its Listener, and handleDownload
 * turns completed or failed downloads into their own notifications. It also runs the subclass's
 * suspend hooks on an IO coroutine scope. Subclasses supply the progress text and what marking a
 * download as done or failed means.
 */
package tv.nebula.player.downloads.lib.service

import android.app.Notification
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.nebula.player.R
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager

/**
 * serviceChannel reaches DownloadService as the channel name resource; the 0 after it means the
 * channel gets no description.
 */
abstract class MediaDownloadService(serviceChannel: Int) : DownloadService(
    NotificationId.FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    serviceChannel,
    0,
), LifecycleOwner, ExoDownloadTrackerManager.Listener {

    companion object {
        /**
         * Job id used by PlatformScheduler to schedule restarts when download requirements are met
         * again.
         */
        private const val JOB_ID = 1
        private const val CHANNEL_ID = "download_channel"
        const val STOP_REASON_USER_CANCELLED = 1
    }

    /**
     * Hooks launched here are not awaited, so their notification may be posted before they finish.
     */
    protected val serviceJob = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Both injected fields must be set before onCreate calls addListener.
     */
    @Inject
    lateinit var internalDownloadManager: DownloadManager

    @Inject
    lateinit var downloadTrackerManager: ExoDownloadTrackerManager

    private lateinit var notificationHelper: DownloadNotificationHelper

    private lateinit var lifecycleRegistry: LifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        notificationHelper = DownloadNotificationHelper(this, CHANNEL_ID)
        lifecycleRegistry = LifecycleRegistry(this)
        // Only CREATED and DESTROYED are ever set, so observers never see STARTED or RESUMED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Registering here and removing in onDestroy limits tracker callbacks to the service's
        // lifetime.
        downloadTrackerManager.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        downloadTrackerManager.removeListener(this)
    }

    override fun getDownloadManager(): DownloadManager {
        return internalDownloadManager
    }

    /**
     * PlatformScheduler relies on JobScheduler, which needs API 21; below that no scheduler is
     * returned and requirement-based restarts are not scheduled.
     */
    override fun getScheduler() = if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null

    override fun getForegroundNotification(downloads: List<Download>, notMetRequirements: Int): Notification {
        // Each progress refresh hands the current list to the tracker, which lets it report state
        // changes back through onDownloadsChanged.
        downloadTrackerManager.track(downloads)
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_downloading,
            null,
            buildMessageNotification(downloads.size),
            downloads,
            notMetRequirements,
        )
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Only COMPLETED and FAILED produce a notification. Any other state returns early, before
     * anything is posted.
     */
    private fun handleDownload(download: Download) {
        val notification = when (download.state) {
            Download.STATE_COMPLETED -> {
                serviceJob.launch {
                    markAsDownloaded(download.request.id)
                }
                notificationHelper.buildDownloadCompletedNotification(
                    this,
                    R.drawable.ic_download_done,
                    null,
                    Util.fromUtf8Bytes(download.request.data),
                )
            }

            Download.STATE_FAILED -> {
                serviceJob.launch {
                    markAsFailed(download.request.id)
                }
                notificationHelper.buildDownloadFailedNotification(
                    this,
                    R.drawable.ic_download_done,
                    null,
                    Util.fromUtf8Bytes(download.request.data),
                )
            }

            else -> {
                return
            }
        }
        // Keying by the request id's hash makes a later notification for the same download replace
        // the earlier one.
        NotificationUtil.setNotification(this, download.request.id.hashCode(), notification)
    }

    override fun onDownloadsChanged(download: Download) {
        handleDownload(download)
    }

    override fun onDownloadsRemoved(download: Download) {
        // Removed downloads go through the same state check, so only a completed or failed state
        // posts anything.
        handleDownload(download)
    }

    abstract fun buildMessageNotification(size: Int): String
    abstract suspend fun markAsDownloaded(requestId: String)
    abstract suspend fun markAsFailed(requestId: String)
}
