/*
 * Binds merchandise entries into RecyclerView rows, each showing a title, a price in the subtitle
 * slot and an optional banner image, and reports taps back through the listener given to the
 * constructor. onCreateViewHolder inflates a row from ItemContentMerchandiseBinding, and
 * onBindViewHolder passes the item at that position to the ViewHolder's bind, which fills the
 * views.
 */
package tv.standard.nebula.videos.channel.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemContentMerchandiseBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.videos.channel.view.models.MerchandiseUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class MerchandiseRecyclerAdapter(private val onMerchandiseClicked: ItemClickListener<MerchandiseUI>) : BaseRecyclerViewAdapter<MerchandiseRecyclerAdapter.ViewHolder, MerchandiseUI>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemContentMerchandiseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val itemBinding: ItemContentMerchandiseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * With a null item nothing is written, so the row keeps the text, image and click handler
         * from its previous bind.
         */
        fun bind(item: MerchandiseUI?) {
            item?.let {
                itemBinding.itemContentTitleTextView.text = item.title
                itemBinding.itemContentSubtitleTextView.text = item.price
                item.imageUrl?.let {
                    itemBinding.itemContentBannerImageView.download(it, nebulaCornerType = NebulaCornerType.All(8))
                }
                // The handler is set on each bind and replaces the earlier one, so a recycled row
                // reports the item it now shows.
                itemBinding.rootItemLayout.setOnClickListener {
                    onMerchandiseClicked.onItemClick(item)
                }
            }

        }
    }
}
