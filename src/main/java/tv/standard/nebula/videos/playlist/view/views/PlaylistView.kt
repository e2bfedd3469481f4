/*
 * Screen callbacks for showing a channel list and for showing or hiding a loading indicator.
 */
package tv.standard.nebula.videos.playlist.view.views

import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface PlaylistView {
    fun showChannels(channels: List<ChannelUI>)
    fun showLoading()
    fun hideLoading()
}
