/*
 * Builds a mocked ProductsState in two steps through the mock builder's set/with calls. First the
 * products response becomes a Success of the legacy products, then the selected product becomes
 * the first of them. Each step returns a new state, and reassigning mockedState passes that state
 * on to the next step.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

class LegacyProductsStateOverride(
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

        return mockedState
    }
}
