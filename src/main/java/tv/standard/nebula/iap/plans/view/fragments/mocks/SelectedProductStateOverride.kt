/*
 * Builds a mocked ProductsState with the legacy products loaded, the current Apple plan as the
 * subscription response and the first legacy product selected. The three set/with steps each
 * change a different property, so the result holds the same values as ProductsStateOverride. Each
 * step inside with(builder) returns a new state, and mockedState carries it forward, so a skipped
 * reassignment loses that step's change.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

class SelectedProductStateOverride(
    private val builder: SingleViewModelMockBuilder<ProductsFragment, ProductsArgs, ProductsState>,
) : (ProductsState) -> ProductsState {
    override fun invoke(state: ProductsState): ProductsState {
        var mockedState = state

        mockedState = with(builder) {
            mockedState.set(ProductsResponseProperty).with(ProductsResponseSuccess)
        }

        mockedState = with(builder) {
            mockedState.set(SubscriptionResponseProperty).with(CurrentApplePlanSuccess)
        }

        // The selected product is set last, after the responses.
        mockedState = with(builder) {
            mockedState.set(SelectedProductProperty).with(FirstLegacyProduct)
        }

        return mockedState
    }
}
