/*
 * Explains why a subscription is unavailable; every field is optional and defaults to null.
 */
package tv.standard.nebula.iap.plans.domain.models

data class UnavailabilityInfo(
    val title: String? = null,
    val provider: SubscriptionProvider? = null,
    val description: String? = null,
    val url: String? = null
)
