/*
 * Lets mocking code select productsResponse on a given ProductsState; get() casts the receiver and
 * reads that field, so a receiver of another type fails on get().
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.productsResponse
internal class LegacyProductsResponseProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "productsResponse", "getProductsResponse()Lcom/airbnb/mvrx/Async;", 0) {
   override fun get(): Any? = (receiver as ProductsState).productsResponse
}
