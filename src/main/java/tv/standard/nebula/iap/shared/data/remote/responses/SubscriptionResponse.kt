/*
 * A subscription the user already holds, with its provider, plan and optional product.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    val provider: String,
    val plan: String,
    val title: String,
    val description: String,
    val product: ProductResponse?,
    @SerializedName("unavailability_info")
    val unavailabilityInfo: UnavailabilityInfoResponse?,
    @SerializedName("unreclaimable_discount")
    val unreclaimableDiscount: Boolean
)
