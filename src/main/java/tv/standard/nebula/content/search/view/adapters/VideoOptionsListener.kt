/*
 * Callbacks the search adapter uses for a tap on a video row and on its options button.
 */
package tv.standard.nebula.content.search.view.adapters

import tv.standard.nebula.core.domain.models.VideoDetail

interface VideoOptionsListener {
    // region Public Interface
    fun onClickVideo(videoDetail: VideoDetail)
    fun onClickOptions(videoDetail: VideoDetail)
    // endregion
}
