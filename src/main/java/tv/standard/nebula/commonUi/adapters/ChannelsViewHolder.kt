/*
 * Shows one channel row in a RecyclerView: bind writes the channel's title, genre and banner and
 * stores the ChannelUI in the views' tags, while the click handlers set once in init read that tag
 * back, so they act on whichever channel was bound last.
 */
package tv.standard.nebula.commonUi.adapters

import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemChannelBinding
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

class ChannelsViewHolder(
    private val binding: ItemChannelBinding,
    private val listener: (ChannelUI) -> Unit,
    private val longClickListener: (ChannelUI) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            listener(it.tag as ChannelUI)
        }
        binding.root.setOnLongClickListener {
            longClickListener.invoke(it.tag as ChannelUI)
            // Returning true marks the long press as consumed.
            return@setOnLongClickListener true
        }
        binding.more.setOnClickListener {
            longClickListener.invoke(it.tag as ChannelUI)
        }
    }

    fun bind(channelUI: ChannelUI) {
        binding.root.tag = channelUI
        binding.more.tag = channelUI
        binding.title.text = channelUI.title
        binding.subtitle.text = channelUI.genre
        channelUI.bannerFeatured?.let {
            binding.image.download(it, NebulaCornerType.All(8))
        }
        // Clears the image when there is no banner, so a recycled holder does not keep the
        // previous channel's picture.
        if (channelUI.bannerFeatured == null) binding.image.setImageDrawable(null)
    }
}
