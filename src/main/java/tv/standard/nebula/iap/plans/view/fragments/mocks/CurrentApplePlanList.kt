/*
 * Replaces any subscription list, null included, with a one-element list holding
 * currentApplePlan(); ProductsStateMock uses it as the subscriptions value.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.collections.listOf

import tv.standard.nebula.iap.plans.domain.models.Subscription

internal object CurrentApplePlanList : Function1<List<Subscription>?, List<Subscription>> {
   override operator fun invoke(list: List<Subscription>?): List<Subscription> = listOf(currentApplePlan())
}
