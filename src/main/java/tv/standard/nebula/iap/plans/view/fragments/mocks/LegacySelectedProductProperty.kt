/*
 * Lets mocking code select selectedProduct on a given ProductsState; get() casts the stored
 * receiver to ProductsState and returns that field, failing for any other receiver type.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.selectedProduct
internal class LegacySelectedProductProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "selectedProduct", "getSelectedProduct()Ltv/standard/nebula/iap/plans/domain/models/Product;", 0) {
   override fun get(): Any? = (receiver as ProductsState).selectedProduct
}
