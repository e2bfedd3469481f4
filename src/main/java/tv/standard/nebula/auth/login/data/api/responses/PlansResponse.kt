/*
 * Gson model of the plans body, pairing current subscriptions with available plans under
 * snake_case JSON keys.
 */
package tv.standard.nebula.auth.login.data.api.responses

import com.google.gson.annotations.SerializedName

data class PlansResponse(
    @SerializedName("current_subscriptions")
    val currentSubscriptions: List<SubscriptionResponse>,
    @SerializedName("available_plans")
    val availablePlans: List<PlanResponse> = listOf()
)
