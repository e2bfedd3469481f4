/*
 * Immutable state for loading up-next videos; its defaults describe a first load with nothing
 * fetched yet.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.viewmodel.NebulaState

data class VideoState(
    val videoId: String? = null,
    val isLoading: Boolean = false,
    val upNextVideos: List<VideoDetail>? = null,
    val resetAdapter: Boolean = false,
    val nextPage: String? = null,
    val upNextVideo: VideoDetail? = null,
    val isFirstLoad: Boolean = true
) : NebulaState {

    /**
     * Hidden while loading even if an earlier upNextVideo remains; for example, isLoading=false
     * with a video set gives true.
     */
    fun showUpNext(): Boolean = !isLoading && upNextVideo != null
}
