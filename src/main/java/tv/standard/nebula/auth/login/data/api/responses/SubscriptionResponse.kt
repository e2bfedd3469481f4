/*
 * Gson model of one current subscription and its provider.
 */
package tv.standard.nebula.auth.login.data.api.responses

data class SubscriptionResponse(
    val provider: String,
    val plan: String,
    val title: String,
    val description: String
)
