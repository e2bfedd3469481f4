/*
 * Screen contract for the downloads list: loading indicator, the list of videos, and an empty
 * state.
 */
package tv.standard.nebula.videos.download.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface DownloadsView {

    // Loading states
    fun showLoading()
    fun hideLoading()

    // Data
    fun showVideos(videos: List<VideoDetail>)

    // Special states
    fun showEmptyView()
}
