/*
 * Turns a list of Subscription items into rows and picks one of two layouts by provider. Android
 * subscriptions show their name in nebulaBlue, a fixed footer message and a cancel group. A row
 * click opens plan change, and the cancel text opens the subscription manager. Every other
 * provider shows the title and description from its unavailabilityInfo, hides the cancel group,
 * and sends row clicks to the unavailability view. The three callbacks are vars read only when a
 * click happens, so assigning a new one changes what rows that are already bound will do.
 */
package tv.standard.nebula.settings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.lib.view.custom.updatePaddingByDimensions
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemSubscriptionBinding
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class SubscriptionOptionsAdapter(
    var goToChangePlan: () -> Unit,
    var goToSubscriptionManager: () -> Unit,
    var goToUnavailabilityView: () -> Unit,
) : BaseRecyclerViewAdapter<SubscriptionOptionsAdapter.ViewHolder, Subscription>() {

    inner class ViewHolder(private val itemBinding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(subscription: Subscription) = with(itemBinding) {
            when (subscription.provider) {
                SubscriptionProvider.Android -> {
                    cancelGroup.visibility = View.VISIBLE
                    val subscriptionTextColor = ContextCompat.getColor(root.context, R.color.nebulaBlue)
                    subscriptionTypeText.text = subscription.name
                    subscriptionTypeText.setTextColor(subscriptionTextColor)

                    subscriptionFooterText.setText(R.string.act_profile_subscription_message)

                    root.setOnClickListener { goToChangePlan.invoke() }
                    cancelText.setOnClickListener { goToSubscriptionManager.invoke() }
                }
                else -> {
                    // Only CuriosityStream gets the muted label400 title, and other non-Android
                    // providers such as Apple keep nebulaBlue; the footer uses label400 in every
                    // non-Android case.
                    val textColor = ContextCompat.getColor(root.context, R.color.label400)
                    val subscriptionTextColor =
                        if (subscription.provider == SubscriptionProvider.CuriosityStream) textColor else ContextCompat.getColor(
                            root.context, R.color.nebulaBlue
                        )

                    // A null unavailabilityInfo gives an empty title and a null footer text, and
                    // that null then takes the hidden-footer path below.
                    subscriptionTypeText.text = subscription.unavailabilityInfo?.title ?: ""
                    subscriptionFooterText.text = subscription.unavailabilityInfo?.description

                    val footerText = subscription.unavailabilityInfo?.description

                    // With no footer to show, the footer view is set to GONE and the title gets
                    // bottom padding from marginNormal in its place.
                    if (footerText.isNullOrBlank()) {
                        subscriptionFooterText.visibility = View.GONE
                        subscriptionTypeText.updatePaddingByDimensions(bottom = R.dimen.marginNormal)
                    }

                    subscriptionTypeText.setTextColor(subscriptionTextColor)
                    subscriptionFooterText.setTextColor(textColor)
                    root.setOnClickListener { goToUnavailabilityView.invoke() }

                    cancelGroup.visibility = View.GONE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position whose item is null is skipped and the holder is not bound.
        getItem(position)?.let { holder.bind(it) }
    }
}
