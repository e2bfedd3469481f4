/*
 * Selector for productsResponse in NewProductsMock that wraps the state in
 * ProductsResponseProperty and casts it, unchecked, to the KProperty0 type that builder.set
 * expects.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

internal object ProductsResponseSetter : Function1<ProductsState, KProperty0<Async<List<Product>>>> {
   override operator fun invoke(state: ProductsState): KProperty0<Async<List<Product>>> =
      ProductsResponseProperty(state) as KProperty0<Async<List<Product>>>
}
