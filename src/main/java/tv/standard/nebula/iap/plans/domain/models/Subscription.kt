/*
 * Describes a subscription: its provider, plan type, display text, product details, optional
 * unavailability info and prepaid pending subscriptions, which default to empty.
 */
package tv.standard.nebula.iap.plans.domain.models

data class Subscription(
    val provider: SubscriptionProvider,
    val planType: PlanType,
    val name: String,
    val caption: String,
    val unavailabilityInfo: UnavailabilityInfo? = null,
    val productId: String?,
    val isUnreclaimableDiscount: Boolean,
    val isLegacyProduct: Boolean,
    val productPeriod: String?,
    val prepaidPendingSubscriptions: List<PrepaidPendingSubscription> = emptyList()
)
