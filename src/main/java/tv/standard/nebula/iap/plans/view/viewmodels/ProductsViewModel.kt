/*
 * Loads a plan's products, tracks the chosen one, and runs subscribe, restore and receipt checks
 * through the repository. Each result goes into ProductsState through Mavericks execute.
 * Subscribing reads the current selection, so didSelectProduct must have set a product first.
 */
package tv.standard.nebula.iap.plans.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository
import tv.standard.nebula.iap.shared.domain.managers.IAPManager

class ProductsViewModel @AssistedInject constructor(
    @Assisted initialState: ProductsState,
    private val plansRepository: PlansRepository
) : MavericksViewModel<ProductsState>(initialState) {

    fun initIAPManager(iapManager: IAPManager) {
        plansRepository.initIAPManager(iapManager)
    }

    /**
     * Tapping an active product clears the selection instead of choosing it, which stops the user
     * buying a plan they already hold.
     */
    fun didSelectProduct(product: Product) = setState {
        copy(selectedProduct = if (product.isActive) null else product)
    }

    fun loadProducts(planId: String) {
        plansRepository.fetchProductsByPlanId(planId).execute(Dispatchers.IO) { copy(productsResponse = it) }
    }

    /**
     * Does nothing when no product is selected. No dispatcher is passed here, unlike the other
     * requests.
     */
    fun didSubscribe() {
        withState { state ->
            if (state.selectedProduct == null) return@withState
            plansRepository.doSubscribeToProduct(state.selectedProduct.productId).execute {
                // hasReceipts becomes false at Loading and on failure, and becomes true only when
                // the request succeeds with a non-null purchase.
                copy(purchaseResponse = it, hasReceipts = it() != null)
            }
        }
    }

    /**
     * Unlike PlansViewModel, this keeps the raw subscription list rather than deriving
     * unavailability details.
     */
    fun fetchSubscription() {
        plansRepository.fetchAllCurrentSubscriptions().execute(
            Dispatchers.IO
        ) { subscriptionCallback ->
            copy(
                subscriptionResponse = subscriptionCallback,
                subscriptions = subscriptionCallback()
            )
        }
    }

    fun checkForAndLinkReceipts() {
        plansRepository.doRestorePurchases().execute(Dispatchers.IO) { copy(restorationResponse = it) }
    }

    fun checkForReceipts() {
        // A Loading state, a failure, or a null result all count as no receipts.
        plansRepository.doesUserHaveReceipts().execute(Dispatchers.IO) { copy(hasReceipts = it() ?: false) }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ProductsViewModel, ProductsState> {
        override fun create(state: ProductsState): ProductsViewModel
    }

    companion object : MavericksViewModelFactory<ProductsViewModel, ProductsState> by HiltMavericksViewModelFactory(ProductsViewModel::class.java)
}
