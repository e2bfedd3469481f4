/*
 * Holds the state for a plan's products screen: the product list, the user's selection, purchase
 * and restore results, a receipts flag, and current subscriptions. ProductsViewModel writes each
 * field from its own request.
 */
package tv.standard.nebula.iap.plans.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

/**
 * selectedProduct is null either when nothing is picked or when an active product was tapped.
 * subscriptions copies the value of subscriptionResponse and stays null until that request
 * succeeds.
 */
data class ProductsState(
    val productsResponse: Async<List<Product>> = Uninitialized,
    val selectedProduct: Product? = null,
    val purchaseResponse: Async<IAPPurchase?> = Uninitialized,
    val restorationResponse: Async<IAPPurchase?> = Uninitialized,
    val hasReceipts: Boolean = false,
    val subscriptionResponse: Async<List<Subscription>> = Uninitialized,
    val subscriptions: List<Subscription>? = null
) : MavericksState
