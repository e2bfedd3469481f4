/*
 * Callback for reporting that a video was queued for download successfully.
 */
package tv.standard.nebula.videos.download.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface DownloadsInteractionView {

    fun onSuccessEnqueuedVideo(video: VideoDetail)
}
