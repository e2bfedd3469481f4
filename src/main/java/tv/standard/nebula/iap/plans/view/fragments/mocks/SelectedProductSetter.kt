/*
 * Selector for selectedProduct in NewProductsMock that wraps the state in SelectedProductProperty
 * with an unchecked cast to KProperty0<Product>.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal object SelectedProductSetter : Function1<ProductsState, KProperty0<Product>> {
   override operator fun invoke(state: ProductsState): KProperty0<Product> =
      SelectedProductProperty(state) as KProperty0<Product>
}
