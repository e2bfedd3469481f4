/*
 * Selector that setLoading in LegacyProductsMock uses to mark purchaseResponse as loading; the
 * cast to KProperty0<Async<IAPPurchase>> is unchecked because of type erasure.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async

import kotlin.reflect.KProperty0

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

internal object PurchaseResponseSetter : Function1<ProductsState, KProperty0<Async<IAPPurchase>>> {
   override operator fun invoke(state: ProductsState): KProperty0<Async<IAPPurchase>> =
      PurchaseResponseProperty(state) as KProperty0<Async<IAPPurchase>>
}
