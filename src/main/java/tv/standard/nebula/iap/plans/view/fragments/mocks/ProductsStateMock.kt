/*
 * Builds a mock ProductsState through four set/with property updates, innermost first, each seeing
 * the state the previous one left. ProductsSetter1, 3 and 5 choose properties that
 * ProductsSetter2, 4 and 6 fill. Finally, subscriptions becomes the single-entry list from
 * CurrentApplePlanList.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder

import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal class ProductsStateMock(
   private val builder: SingleViewModelMockBuilder<ProductsFragment, ProductsArgs, ProductsState>
) : Function1<ProductsState, ProductsState> {
   override operator fun invoke(state: ProductsState): ProductsState =
      builder.with(builder.set(builder.with(builder.set(builder.with(builder.set(builder.with(builder.set(state, ProductsSetter1), ProductsSetter2), ProductsSetter3), ProductsSetter4), ProductsSetter5), ProductsSetter6), SubscriptionsSetter), CurrentApplePlanList)
}
