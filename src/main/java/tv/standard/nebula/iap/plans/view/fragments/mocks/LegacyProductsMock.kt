/*
 * Builds the legacy-products mock state with the MvRx mocking builder, innermost call first.
 * purchaseResponse is marked loading, productsResponse becomes Success(legacyNebulaProducts), and
 * selectedProduct becomes that list's first entry. Each set picks a property and the with wrapped
 * around it supplies the value, so the pairs must stay matched.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder

import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal class LegacyProductsMock(
   private val builder: SingleViewModelMockBuilder<ProductsFragment, ProductsArgs, ProductsState>
) : Function1<ProductsState, ProductsState> {
   override operator fun invoke(state: ProductsState): ProductsState =
      builder.with(builder.set(builder.with(builder.set(builder.setLoading(state, PurchaseResponseSetter), LegacyProductsResponseSetter), LegacyProductsSuccess), LegacySelectedProductSetter), LegacyFirstProduct)
}
