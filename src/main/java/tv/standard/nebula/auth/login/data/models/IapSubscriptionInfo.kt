/*
 * Subscription type and duration as Gson reads them from the iap_subscription object.
 */
package tv.standard.nebula.auth.login.data.models

import com.google.gson.annotations.SerializedName

data class IapSubscriptionInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("duration")
    val duration: String
)
