/*
 * Builds a mocked ProductsState in which the legacy products have loaded, the first one is
 * selected and the subscription response holds the current Apple plan. The set/with calls run
 * inside with(builder) because they are reached through the builder's scope. Each call returns a
 * new state, and reassigning mockedState carries it into the next step, so a dropped reassignment
 * loses that change.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

class ProductsStateOverride(
    private val builder: SingleViewModelMockBuilder<ProductsFragment, ProductsArgs, ProductsState>,
) : (ProductsState) -> ProductsState {
    override fun invoke(state: ProductsState): ProductsState {
        var mockedState = state

        mockedState = with(builder) {
            mockedState.set(ProductsResponseProperty).with(ProductsResponseSuccess)
        }

        mockedState = with(builder) {
            mockedState.set(SelectedProductProperty).with(FirstLegacyProduct)
        }

        mockedState = with(builder) {
            mockedState.set(SubscriptionResponseProperty).with(CurrentApplePlanSuccess)
        }

        return mockedState
    }
}
