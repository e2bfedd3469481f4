/*
 * Callback through which the videos view model hands fetched videos to the screen.
 */
package tv.standard.nebula.videos.playlist.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface VideosView {
    fun showVideos(videos: List<VideoDetail>)
}
