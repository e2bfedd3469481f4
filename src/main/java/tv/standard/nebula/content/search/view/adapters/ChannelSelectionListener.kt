/*
 * Callbacks through which a channel list reports taps, long presses and follow taps on an item.
 */
package tv.standard.nebula.content.search.view.adapters

import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface ChannelSelectionListener {
    fun onClickChannel(channel: ChannelUI)
    fun onLongClickChannel(channel: ChannelUI)
    fun onClickFollow(channel: ChannelUI)
}
