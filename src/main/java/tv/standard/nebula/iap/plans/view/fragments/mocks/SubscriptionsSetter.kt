/*
 * Selector that ProductsStateMock passes to set before CurrentApplePlanList replaces the value; it
 * wraps the state in SubscriptionsProperty with an unchecked KProperty0 cast.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal object SubscriptionsSetter : Function1<ProductsState, KProperty0<List<Subscription>>> {
   override operator fun invoke(state: ProductsState): KProperty0<List<Subscription>> =
      SubscriptionsProperty(state) as KProperty0<List<Subscription>>
}
