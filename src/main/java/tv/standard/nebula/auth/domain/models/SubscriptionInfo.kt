/*
 * Pairs a subscription type with its duration, both kept as plain strings.
 */
package tv.standard.nebula.auth.domain.models

data class SubscriptionInfo(
    val type: String,
    val duration: String
)
