/*
 * Shows channel search results in a RecyclerView and passes item interactions to a
 * ChannelSelectionListener. The adapter owns a mutable list that it clears, refills or patches one
 * item at a time, notifying the view after each change. Each view holder keeps its bound ChannelUI
 * in the root view's tag, so click handlers set once at creation act on whichever channel is
 * currently bound.
 */
package tv.standard.nebula.content.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemSearchChannelBinding
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

/**
 * Corner radius applied to all corners of the banner image.
 */
private const val BANNER_RADIUS = 8

class SearchChannelsAdapter(
    private val items: MutableList<ChannelUI>,
    private val listener: ChannelSelectionListener
) : RecyclerView.Adapter<SearchChannelsAdapter.SearchChannelsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchChannelsViewHolder {
        val binding = ItemSearchChannelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchChannelsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: SearchChannelsViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entries of newItems are copied into items, so later changes to newItems do not reach the
     * adapter.
     */
    fun update(newItems: List<ChannelUI>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the row by equality, flips the following flag on the stored object and redraws only
     * that row, so the button text switches between follow and following.
     */
    fun updateFollowing(channel: ChannelUI) {
        val position = items.indexOf(channel)
        items[position].following = !items[position].following
        notifyItemChanged(position)
    }

    /**
     * Matches by channelId rather than equality, so an updated copy replaces the stored one; an
     * unknown channel leaves the list unchanged.
     */
    fun update(channel: ChannelUI) {
        val index = items.indexOfFirst { it.channelId == channel.channelId }
        if (index != -1 && index < items.size) {
            items[index] = channel
            notifyItemChanged(index)
        }
    }

    class SearchChannelsViewHolder(
        private val binding: ItemSearchChannelBinding,
        private val listener: ChannelSelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These listeners are attached once per holder and read the channel from the tag that bind
         * sets, so a recycled holder reports its current channel.
         */
        init {
            binding.root.setOnClickListener {
                listener.onClickChannel(binding.root.tag as ChannelUI)
            }
            binding.root.setOnLongClickListener {
                listener.onLongClickChannel(binding.root.tag as ChannelUI)
                true
            }
        }

        fun bind(channel: ChannelUI) {
            binding.root.tag = channel
            binding.itemSearchChannelFollowButton.setText(if (channel.following) R.string.following_view_following else R.string.following_view_follow)

            binding.itemSearchChannelTitleTextView.setText(channel.title)
            binding.itemSearchChannelCategoryTextView.setText(channel.genre)
            binding.itemSearchChannelBannerImageView.download(
                channel.banner,
                NebulaCornerType.All(BANNER_RADIUS)
            )
            // Set again on every bind because it captures the channel directly instead of reading
            // the tag.
            binding.itemSearchChannelFollowButton.setOnClickListener {
                listener.onClickFollow(channel)
            }
        }
    }
}
