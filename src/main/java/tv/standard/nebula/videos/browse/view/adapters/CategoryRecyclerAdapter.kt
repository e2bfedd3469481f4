/*
 * Shows categories as a list of title rows, each inflated from the playlist item layout, and
 * passes a tapped row's category to the listener given to the constructor. onCreateViewHolder
 * creates the rows, and onBindViewHolder fills them by position through the base adapter's
 * getItem.
 */
package tv.standard.nebula.videos.browse.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemPlaylistBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class CategoryRecyclerAdapter(private val onCategoryClicked: ItemClickListener<CategoryUI>) :
    BaseRecyclerViewAdapter<CategoryRecyclerAdapter.ViewHolder, CategoryUI>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val itemBinding: ItemPlaylistBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * A null item leaves the row unchanged, so a recycled row keeps the title and click
         * handler from its earlier bind.
         */
        fun bind(item: CategoryUI?) {
            item?.let {
                itemBinding.itemPlaylistTextView.text = it.title
                itemBinding.rootItemLayout.setOnClickListener { _ -> onCategoryClicked.onItemClick(it) }
            }
        }
    }
}
