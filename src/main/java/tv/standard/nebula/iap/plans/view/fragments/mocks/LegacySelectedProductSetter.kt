/*
 * Gives LegacyProductsMock its selector for selectedProduct by wrapping the state in
 * LegacySelectedProductProperty; the KProperty0<Product> cast is unchecked at runtime.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal object LegacySelectedProductSetter : Function1<ProductsState, KProperty0<Product>> {
   override operator fun invoke(state: ProductsState): KProperty0<Product> =
      LegacySelectedProductProperty(state) as KProperty0<Product>
}
