/*
 * Turns a prepaid pending subscription response into its domain model.
 */
package tv.standard.nebula.iap.plans.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.shared.data.remote.responses.PrepaidPendingSubscriptionResponse

class PrepaidPendingSubscriptionResponseMapper : Mapper<PrepaidPendingSubscriptionResponse, PrepaidPendingSubscription>() {
    /**
     * A missing type or title becomes an empty string and missing months becomes 0, so the domain
     * fields are never null.
     */
    override fun map(from: PrepaidPendingSubscriptionResponse) =
        PrepaidPendingSubscription(type = from.type ?: "", months = from.months ?: 0, title = from.title ?: "")
}
