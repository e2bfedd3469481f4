/*
 * Reference to productsResponse bound to one ProductsState and used through
 * ProductsResponseSetter; get() casts the receiver, so only a ProductsState receiver can be read.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.productsResponse
internal class ProductsResponseProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "productsResponse", "getProductsResponse()Lcom/airbnb/mvrx/Async;", 0) {
   override fun get(): Any? = (receiver as ProductsState).productsResponse
}
