/*
 * Groups subscriptions, plans and prepaid subscriptions; any of the lists may be null.
 */
package tv.standard.nebula.iap.plans.domain.models

data class IAPInformation(
    val subscriptions: List<Subscription>?,
    val plans: List<Plan>?,
    val prepaidSubscriptions: List<PrepaidPendingSubscription>?
)
