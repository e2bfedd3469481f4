/*
 * Shows channels in a RecyclerView on top of BaseRecyclerViewAdapter, with one ChannelsViewHolder
 * per row. Click and long-click callbacks are handed to each holder. Channels are matched by
 * channelId rather than by object identity.
 */
package tv.standard.nebula.content.myShows.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import tv.standard.nebula.commonUi.adapters.ChannelsViewHolder
import tv.standard.nebula.content.featured.databinding.ItemChannelBinding
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class MyChannelsAdapter(
    private val listener: (ChannelUI) -> Unit,
    private val longClickListener: (ChannelUI) -> Unit
) : BaseRecyclerViewAdapter<ChannelsViewHolder, ChannelUI>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder =
        ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ChannelsViewHolder(it, listener, longClickListener)
        }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        // A null item for the position leaves the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Returns -1 when no stored channel has the same channelId.
     */
    override fun indexOf(item: ChannelUI): Int {
        return itemsList.indexOfFirst {
            it.channelId == item.channelId
        }
    }

}
