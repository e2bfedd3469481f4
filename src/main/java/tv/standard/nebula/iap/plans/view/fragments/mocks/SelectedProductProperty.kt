/*
 * Points the mock builder's set call at the nullable selectedProduct property of the given state,
 * so with() can overwrite it.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.reflect.KProperty0
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

object SelectedProductProperty : (ProductsState) -> KProperty0<Product?> {
    override fun invoke(state: ProductsState): KProperty0<Product?> {
        return state::selectedProduct
    }
}
