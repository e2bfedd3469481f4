/*
 * Declares the callbacks for a video search screen: loading toggles, an empty state, and video or
 * channel results passed along with the query.
 */
package tv.standard.nebula.content.search.view.views

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface SearchVideosView {
    fun showLoading()
    fun hideLoading()
    fun showEmptyView()
    fun showVideos(items: List<VideoDetail>, query: String)
    fun showChannels(channels: List<ChannelUI>, query: String)
}
