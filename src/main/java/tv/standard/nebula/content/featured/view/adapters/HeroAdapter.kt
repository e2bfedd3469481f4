/*
 * Shows one banner image per ChannelUI in a RecyclerView and reports taps through a single
 * required callback. update swaps the list and redraws every row. Each holder stores its model in
 * the item view's tag during bind, and the click handler reads it back from there.
 */
package tv.standard.nebula.content.featured.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.download

class HeroAdapter(
    private val listener: (ChannelUI) -> Unit,
) : RecyclerView.Adapter<HeroAdapter.HeroViewHolder>() {

    /**
     * update keeps the list reference it is given without copying it, so the row count follows
     * that list.
     */
    private var channels: List<ChannelUI> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HeroViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hero, parent, false)
        return HeroViewHolder(view, listener)
    }

    override fun getItemCount(): Int = channels.count()

    override fun onBindViewHolder(holder: HeroViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    fun update(channels: List<ChannelUI>) {
        this.channels = channels
        notifyDataSetChanged()
    }

    /**
     * A nested class rather than an inner one, so the callback is passed in explicitly.
     */
    class HeroViewHolder(itemView: View, listener: (ChannelUI) -> Unit) : ViewHolder(itemView) {

        private val imageView = itemView.findViewById<ImageView>(R.id.itemHeroImageView)

        init {
            itemView.setOnClickListener {
                // The tag is set in bind, so the cast only succeeds after the holder has been
                // bound.
                listener(it.tag as ChannelUI)
            }
        }

        fun bind(itemUI: ChannelUI) {
            // Cleared first so that a recycled row whose model has no bannerHero shows no stale
            // image.
            imageView.setImageDrawable(null)
            itemUI.bannerHero?.let { imageUrl ->
                imageView.download(imageUrl)
            }
            itemView.run {
                tag = itemUI
                // Gives screen readers a label built by formatting the string resource with the
                // channel title.
                contentDescription = context.resources.getString(R.string.featured_channel_label, itemUI.title)
            }
        }
    }
}
