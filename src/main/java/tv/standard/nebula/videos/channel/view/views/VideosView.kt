/*
 * Callbacks VideosViewModel uses to deliver each loaded page or an error.
 */
package tv.standard.nebula.videos.channel.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface VideosView {
    fun onSuccessLoadedVideos(videos: List<VideoDetail>)
    fun onLoadVideosError()
}
