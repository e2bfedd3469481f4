/*
 * Root body of the plans call, mapping its snake_case keys.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class PlansResponse(
    @SerializedName("current_subscriptions")
    val currentSubscriptions: List<SubscriptionResponse>,
    @SerializedName("available_plans")
    val availablePlans: List<PlanResponse>,
    @SerializedName("prepaid_pending_subscriptions")
    val prepaidPendingSubscriptions: List<PrepaidPendingSubscriptionResponse>? = emptyList(),
)
