/*
 * Shows social links as clickable icons in a RecyclerView and forwards each tapped SocialLinkUI to
 * the constructor's listener. onCreateViewHolder inflates ItemSocialLinkBinding, and
 * onBindViewHolder hands the item at that position to the ViewHolder. The ViewHolder then sets the
 * icon resource, an accessibility description and the click handler.
 */
package tv.standard.nebula.videos.channel.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemSocialLinkBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.videos.shared.view.models.SocialLinkUI
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class SocialIconsRecyclerAdapter(val onClick: ItemClickListener<SocialLinkUI>) :
    BaseRecyclerViewAdapter<SocialIconsRecyclerAdapter.ViewHolder, SocialLinkUI>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSocialLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val itemBinding: ItemSocialLinkBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: SocialLinkUI?) {
            item?.let {
                itemBinding.itemSocialLinkImageView.setImageResource(it.icon)
                // The description is the talkback_social_media_channel string formatted with the
                // link type's value; without it the icon-only view has no spoken text.
                itemBinding.itemSocialLinkImageView.contentDescription =
                    itemBinding.itemSocialLinkImageView.context.getString(
                        R.string.talkback_social_media_channel,
                        it.ofType.value
                    )
                // setOnClickListener below also makes the view clickable. The handler is replaced
                // on every bind, so it always sends the item currently bound.
                itemBinding.itemSocialLinkImageView.isClickable = true
                itemBinding.itemSocialLinkImageView.setOnClickListener {
                    onClick.onItemClick(item)
                }
            }
        }
    }
}
