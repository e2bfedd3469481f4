/*
 * Turns a ProductsState into a typed reference to its productsResponse, which is the selector
 * LegacyProductsMock hands to set; the cast is unchecked because generic types are erased.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal object LegacyProductsResponseSetter : Function1<ProductsState, KProperty0<Async<List<Product>>>> {
   override operator fun invoke(state: ProductsState): KProperty0<Async<List<Product>>> =
      LegacyProductsResponseProperty(state) as KProperty0<Async<List<Product>>>
}
