/*
 * Shows podcasts as compact tiles in a RecyclerView, with optional tap and long-press listeners.
 * Each holder inflates its own binding, and bind fills it with the image, title, channel and a
 * spoken description. The adapter reads items from the base class through getItem and itemsList.
 */
package tv.standard.nebula.commonUi.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemPodcastBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.domain.models.Podcast
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class PodcastsMiniRecyclerAdapter(
    private val onPodcastClicked: ItemClickListener<Podcast>? = null,
    private val onPodcastLongClick: ItemClickListener<Podcast>? = null
) : BaseRecyclerViewAdapter<PodcastsMiniRecyclerAdapter.ViewHolder, Podcast>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPodcastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun indexOf(item: Podcast): Int {
        // Matches on uuid, not full equality, so a podcast with changed fields still finds its
        // position; -1 when absent.
        return itemsList.indexOfFirst { it.uuid == item.uuid }
    }

    /**
     * Declared inner so bind can reach the adapter's click listeners.
     */
    inner class ViewHolder(private val itemBinding: ItemPodcastBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Podcast?) {
            // A null item skips everything, leaving the views and listeners from the last bind in
            // place.
            item?.run {
                itemBinding.itemPodcastImageView.download(item.assets.mediumImage, NebulaCornerType.All(8))
                itemBinding.itemPodcastTitleTextView.text = item.title
                itemBinding.itemPodcastDescriptionTextView.text = item.channel
                itemBinding.root.contentDescription =
                    itemBinding.root.context.getString(R.string.featured_podcast_tile_description, item.title)
                itemBinding.rootItemLayout.setOnClickListener {
                    onPodcastClicked?.onItemClick(item)
                }
                itemBinding.rootItemLayout.setOnLongClickListener {
                    onPodcastLongClick?.onItemClick(item)
                    // Returning true consumes the long press even when no listener is set.
                    true
                }
            }
        }
    }
}
