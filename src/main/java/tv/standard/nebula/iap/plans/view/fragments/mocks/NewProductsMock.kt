/*
 * Builds the new-products mock state with the MvRx mocking builder, innermost first:
 * productsResponse becomes Success(newNebulaProducts), then selectedProduct becomes
 * newNebulaProducts[0]. Unlike LegacyProductsMock, it leaves purchaseResponse as the incoming
 * state has it.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.mocking.SingleViewModelMockBuilder

import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal class NewProductsMock(
   private val builder: SingleViewModelMockBuilder<ProductsFragment, ProductsArgs, ProductsState>
) : Function1<ProductsState, ProductsState> {
   override operator fun invoke(state: ProductsState): ProductsState =
      builder.with(builder.set(builder.with(builder.set(state, ProductsResponseSetter), NewProductsSuccess), SelectedProductSetter), FirstNewProduct)
}
