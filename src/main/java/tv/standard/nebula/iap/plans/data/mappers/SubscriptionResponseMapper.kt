/*
 * Converts a subscription response into a domain Subscription, resolving the provider and plan
 * type and copying product details when a product is present.
 */
package tv.standard.nebula.iap.plans.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.iap.plans.domain.models.PlanType
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo
import tv.standard.nebula.iap.shared.data.remote.responses.SubscriptionResponse

class SubscriptionResponseMapper : Mapper<SubscriptionResponse, Subscription>() {
    /**
     * PlanType.from returns null for an id no entry matches, which falls back to Basic; the
     * literal "unknown" still maps to Unknown.
     */
    override fun map(from: SubscriptionResponse) = Subscription(
        provider = SubscriptionProvider.from(from.provider),
        planType = PlanType.from(from.plan) ?: PlanType.Basic,
        name = from.title,
        caption = from.description,
        unavailabilityInfo = from.unavailabilityInfo?.let {
            // Built only when the response carries unavailability info, with the provider taken
            // from the outer subscription.
            UnavailabilityInfo(
                title = it.title,
                description = it.description,
                provider = SubscriptionProvider.from(from.provider),
                url = it.url
            )
        },
        productId = from.product?.productId,
        isUnreclaimableDiscount = from.unreclaimableDiscount,
        isLegacyProduct = from.product?.isLegacy ?: false,
        productPeriod = from.product?.period
    )
}
