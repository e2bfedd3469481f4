/*
 * Contract for displaying channels, appending further channel pages, or showing an empty state.
 */
package tv.standard.nebula.content.myShows.view.views

import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface LibraryChannelsView {

    fun showChannels(showsList: List<ChannelUI>)

    fun showMoreChannels(showsList: List<ChannelUI>)

    fun showEmptyView()
}
