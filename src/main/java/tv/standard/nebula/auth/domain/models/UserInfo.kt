/*
 * Describes a user and their access; apiInfo is the only var, so only it can change without
 * copy(), and entitlements default to empty.
 */
package tv.standard.nebula.auth.domain.models

data class UserInfo(
    val email: String,
    val userPkId: Int,
    val userID: String,
    val isSubscribed: Boolean,
    val name: String? = null,
    var apiInfo: AuthInfo?= null,
    val status: String,
    val subscriptionInfo: SubscriptionInfo? = null,
    val entitlements: List<String>? = emptyList(),
    val isTelemetryEnabled: Boolean? = true // This can be null
)
