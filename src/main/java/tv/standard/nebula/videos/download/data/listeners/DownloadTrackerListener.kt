/*
 * Filters Media3 download events to the one whose request id equals videoId and turns them into
 * callbacks. Active states report downloading and a rounded percentage, completion calls
 * onProgressEnded with (true, false), and removal while removing, stopped or failed calls it with
 * (false, true).
 */
package tv.standard.nebula.videos.download.data.listeners

import androidx.media3.exoplayer.offline.Download
import kotlin.math.roundToInt
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager

class DownloadTrackerListener(
    val videoId: String,
    private val onProgressChange: (Int, Boolean) -> Unit,
    private val onProgressEnded: (Boolean, Boolean) -> Unit,
    private val onDownloadingStarted: () -> Unit = {},
) : ExoDownloadTrackerManager.Listener {

    override fun onDownloadsChanged(download: Download) {
        if (download.request.id == videoId) {
            if (download.state != Download.STATE_REMOVING &&
                (download.state == Download.STATE_RESTARTING ||
                        download.state == Download.STATE_DOWNLOADING ||
                        download.state == Download.STATE_COMPLETED)
            ) {
                // Runs on every DOWNLOADING update, not once; a RESTARTING update skips it but
                // still reports progress.
                if (download.state == Download.STATE_DOWNLOADING) {
                    onDownloadingStarted.invoke()
                } else if (download.state == Download.STATE_COMPLETED) {
                    onProgressEnded.invoke(true, false)
                    return
                }
                // Media3 gives -1 when the percentage is unknown; then 0 is sent, and the flag is
                // true only if bytes have arrived, e.g. 0 and true after 5000 bytes.
                var percent = download.percentDownloaded
                val unknownPercentage = percent == -1f
                if (unknownPercentage) percent = 0.0f
                val hasProgress = download.bytesDownloaded > 0
                onProgressChange.invoke(
                    percent.roundToInt(),
                    unknownPercentage && hasProgress
                )
            }
        }
    }

    override fun onDownloadsRemoved(download: Download) {
        if (download.request.id == videoId) {
            if (download.state == Download.STATE_REMOVING ||
                download.state == Download.STATE_STOPPED ||
                download.state == Download.STATE_FAILED
            ) {
                onProgressEnded.invoke(false, true)
            } else if (download.state == Download.STATE_COMPLETED) {
                onProgressEnded.invoke(true, false)
            }
        }
    }
}
