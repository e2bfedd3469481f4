/*
 * Holds a prepaid pending subscription's type, title and length in months.
 */
package tv.standard.nebula.iap.plans.domain.models

data class PrepaidPendingSubscription(val type: String, val months: Int, val title: String)
