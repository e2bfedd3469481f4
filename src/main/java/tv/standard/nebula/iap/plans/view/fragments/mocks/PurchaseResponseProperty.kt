/*
 * Reference to purchaseResponse bound to one ProductsState and read by LegacyProductsMock's
 * setLoading; get() casts the receiver and returns that field directly.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.purchaseResponse
internal class PurchaseResponseProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "purchaseResponse", "getPurchaseResponse()Lcom/airbnb/mvrx/Async;", 0) {
   override fun get(): Any? = (receiver as ProductsState).purchaseResponse
}
