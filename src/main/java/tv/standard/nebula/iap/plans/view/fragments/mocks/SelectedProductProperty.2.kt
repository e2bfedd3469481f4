/*
 * Reference to selectedProduct bound to one ProductsState and reached through
 * SelectedProductSetter in NewProductsMock; get() casts the receiver, so any other receiver type
 * fails there.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.selectedProduct
internal class SelectedProductProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "selectedProduct", "getSelectedProduct()Ltv/standard/nebula/iap/plans/domain/models/Product;", 0) {
   override fun get(): Any? = (receiver as ProductsState).selectedProduct
}
