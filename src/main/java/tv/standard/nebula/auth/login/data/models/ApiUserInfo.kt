package tv.standard.nebula.auth.login.data.models

import com.google.gson.annotations.SerializedName

/**
 * The user as the auth/user/ endpoint returns it.
 */
data class ApiUserInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("pk")
    val userPkId: Int,
    @SerializedName("id")
    val userID: String,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean,
    @SerializedName("iap_status")
    val iapStatus: String?,
    @SerializedName("iap_subscription")
    val iapSubscription: IapSubscriptionInfo?,
    @SerializedName("entitlements")
    val entitlements: List<String>?,
    @SerializedName("telemetry")
    val isTelemetryEnabled: Boolean?,
    @SerializedName("api_info")
    val apiInfo: ApiAuthInfo?
)
