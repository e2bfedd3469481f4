/*
 * Shows a list of ChannelUI models in a RecyclerView, using one of two row layouts chosen by the
 * useRailCards flag set at construction. The adapter keeps its own list: update(List) replaces it
 * and redraws every row, while update(ChannelUI) swaps in one model matched by channelId and
 * redraws only that row. Taps and long presses go to the two optional listeners. In the rail
 * layout the bound model travels through the item view's tag, so bind must run before a click can
 * be handled.
 */
package tv.standard.nebula.content.featured.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import tv.standard.nebula.commonUi.adapters.ChannelsViewHolder
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemChannelBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

class ChannelAdapter(
    private val listener: ItemClickListener<ChannelUI>?,
    private val moreOptionsListener: ItemClickListener<ChannelUI>?,
    private val useRailCards: Boolean = false,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Both update methods change this list in place; the elements are copied in, so later changes
     * to the caller's list do not show until update is called again.
     */
    private var items = ArrayList<ChannelUI>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // useRailCards is a val, so every holder from one adapter instance has the same type and
        // viewType is not consulted.
        return if (useRailCards) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_content_profile, parent, false)
            FeaturedChannelViewHolder(view)
        } else {
            val binding = ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // With a null listener these lambdas do nothing, so taps are dropped rather than
            // failing.
            ChannelsViewHolder(
                binding,
                { channelUI -> listener?.onItemClick(channelUI) },
                { channelUI -> moreOptionsListener?.onItemClick(channelUI) },
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the two known holder types are bound; any other holder is left as it is.
        when (holder) {
            is FeaturedChannelViewHolder -> {
                holder.bind(items[position])
            }
            is ChannelsViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    fun update(channels: List<ChannelUI>) {
        items.clear()
        items.addAll(channels)
        // The whole list is replaced without diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun update(channelUI: ChannelUI) {
        // Only the first row with the same channelId is replaced. For ids [a, b, c] and an update
        // for b, index is 1 and only row 1 rebinds; an unknown id gives -1 and nothing changes.
        val index = items.indexOfFirst { it.channelId == channelUI.channelId }
        if (index != -1 && index < items.size) {
            items[index] = channelUI
            notifyItemChanged(index)
        }
    }

    /**
     * Declared inner so it can read the adapter's listeners and useRailCards.
     */
    inner class FeaturedChannelViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleTextView = itemView.findViewById<TextView>(R.id.itemContentTitleTextView)
        private val subtitleTextView = itemView.findViewById<TextView>(R.id.itemContentSubtitleTextView)
        private val bannerImageView = itemView.findViewById<ImageView>(R.id.itemContentBannerImageView)
        private var profileImageView: ImageView? = itemView.findViewById(R.id.itemContentProfileImageView)
        private var genreTextView: TextView? = itemView.findViewById<TextView>(R.id.itemContentSubtitleTextView)

        init {
            itemView.setOnClickListener {
                // The cast reads the model that bind stored in the tag, so this holder must be
                // bound before it is tapped.
                listener?.onItemClick(it.tag as ChannelUI)
            }
            itemView.findViewById<ConstraintLayout>(R.id.rootItemLayout).setOnLongClickListener {
                moreOptionsListener?.onItemClick(it.tag as ChannelUI)
                // Returning true consumes the long press, so no ordinary click follows it.
                return@setOnLongClickListener true
            }
        }

        fun bind(model: ChannelUI) {
            itemView.tag = model
            titleTextView.text = model.title
            subtitleTextView.text = model.genre
            genreTextView?.text = model.genre
            // A recycled row would otherwise keep the previous channel's banner when this model
            // has none.
            if (model.bannerFeatured == null) bannerImageView.setImageDrawable(null)
            model.bannerFeatured?.let { iv ->
                if (useRailCards) {
                    bannerImageView.download(iv, NebulaCornerType.Top(16))
                } else {
                    bannerImageView.download(iv, NebulaCornerType.All(16))
                }
            }
            // Declared nullable because findViewById returns null when the inflated layout has no
            // such view.
            profileImageView?.download(model.avatar, NebulaCornerType.Circle)
        }
    }
}
