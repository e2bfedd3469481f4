/*
 * RecyclerView adapter that lists prepaid pending subscriptions as single-line rows, showing each
 * title. It relies on BaseRecyclerViewAdapter for item storage and count, and only decides per row
 * whether the bottom separator shows.
 */
package tv.standard.nebula.profile.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemPendingSubscriptionBinding
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class PendingSubscriptionOptionsAdapter :
    BaseRecyclerViewAdapter<PendingSubscriptionOptionsAdapter.ViewHolder, PrepaidPendingSubscription>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemPendingSubscriptionBinding.inflate(inflater, parent, false))
    }

    /**
     * getItem may return null, in which case the row is left as it was last bound. Only the last
     * row is flagged: with three items, position 2 gets isLast true and positions 0 and 1 get
     * false.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pendingSubscription = getItem(position)
        val isLast = (position == itemCount - 1)
        pendingSubscription?.let { holder.bind(it, isLast) }
    }

    inner class ViewHolder(private val itemBinding: ItemPendingSubscriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Both branches set the separator state because holders are recycled, and a reused holder
         * could otherwise keep a hidden separator.
         */
        fun bind(subscription: PrepaidPendingSubscription, isLast: Boolean) {
            itemBinding.giftedSubText.text = subscription.title
            if (isLast) itemBinding.giftedSubBottomSeparator.gone() else itemBinding.giftedSubBottomSeparator.visible()
        }
    }
}
