/*
 * Binds one video's download state to an icon and a progress bar. It picks one of three states:
 * downloaded, downloading or not downloaded. Each state sets visibility, padding, icon and both
 * click listeners, so reused views never keep a stale handler.
 */
package tv.standard.nebula.videos.download.view.layouts

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.ui.utils.dpToPx

class DownloadLayoutView(
    private val onDownloadClick: (VideoDetail) -> Unit,
    private val onStopDownloadClick: (VideoDetail) -> Unit,
    private val onDeleteDownloadClick: (VideoDetail) -> Unit,
) {
    fun handle(
        model: VideoDetail,
        downloadImageView: ImageView,
        downloadProgressBar: ProgressBar,
        downloadTracker: ExoDownloadTrackerManager
    ) {
        // Downloaded needs both the model flag and the tracker confirming the manifest URL. A true
        // flag with a null manifestUrl or an untracked file falls through to the stop or download
        // state.
        if (model.isDownloaded == true && downloadTracker.isDownloaded(model.manifestUrl?.toUri())) {
            downloadProgressBar.visibility = View.GONE
            downloadImageView.setPadding(0, 0, 0, 0)
            downloadImageView.setImageResource(R.drawable.ic_download_delete)
            // Clears tint so the delete drawable shows its own colours. Other branches leave tint
            // as it was.
            ImageViewCompat.setImageTintList(downloadImageView, null)
            downloadProgressBar.setOnClickListener(null)
            downloadImageView.setOnClickListener { onDeleteDownloadClick(model) }
        } else {
            if (model.isDownloading == true) {
                downloadProgressBar.visibility = View.VISIBLE
                // 4dp padding on every side shrinks the stop icon while the progress bar is
                // visible.
                downloadImageView.setPadding(
                    4.dpToPx(),
                    4.dpToPx(),
                    4.dpToPx(),
                    4.dpToPx()
                )
                downloadImageView.setImageResource(R.drawable.ic_download_stop)
                downloadProgressBar.setOnClickListener { onStopDownloadClick(model) }
                downloadImageView.setOnClickListener { onStopDownloadClick(model) }
            } else {
                downloadProgressBar.visibility = View.GONE
                downloadImageView.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                downloadImageView.setImageResource(R.drawable.ic_download_gray)
                downloadProgressBar.setOnClickListener(null)
                downloadImageView.setOnClickListener { onDownloadClick(model) }
            }
        }
    }
}
