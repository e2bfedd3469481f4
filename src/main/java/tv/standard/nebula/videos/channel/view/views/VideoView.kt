/*
 * Callbacks a screen implements to receive one loaded video or an error.
 */
package tv.standard.nebula.videos.channel.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface VideoView {
    fun onSuccessLoadedVideo(video: VideoDetail)
    fun onErrorLoadingVideo()
}
