// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (billing needs
// the Play Store app and Google's servers). It talks to StandInPlayStore: products come from the
// store's catalogue, purchases only from a test's own call, and every purchase flow is refused
// (the stand-in store takes no payment).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.text.NumberFormat
import java.util.Currency

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    /**
     * Reports setup as finished with OK before returning and never calls
     * onBillingServiceDisconnected, whereas the library binds to the Play Store service and
     * answers later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(disconnected(), mutableListOf())
        val details = params.productList.mapNotNull { asked ->
            StandInPlayStore.product(asked.productId, asked.productType)?.let(::details)
        }
        listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), details.toMutableList())
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(disconnected(), mutableListOf())
        listener.onQueryPurchasesResponse(
            BillingResult.of(BillingResponseCode.OK),
            StandInPlayStore.purchases(params.productType).toMutableList()
        )
    }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        if (!isReady) return listener.onPurchaseHistoryResponse(disconnected(), null)
        val records = StandInPlayStore.purchases(params.productType)
            .map { PurchaseHistoryRecord(it.originalJson, it.signature) }
        listener.onPurchaseHistoryResponse(BillingResult.of(BillingResponseCode.OK), records.toMutableList())
    }

    /**
     * Starts the purchase flow. The flow's outcome reaches the PurchasesUpdatedListener: an
     * already owned product gives ITEM_ALREADY_OWNED; anything else is refused, since the stand-in
     * store takes no payment.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return disconnected().also { listener.onPurchasesUpdated(it, null) }
        // Only the first product is read; the activity, offer token and any subscription update
        // are ignored, and no purchase screen is shown.
        val productDetails = params.productDetailsParamsList.first().productDetails
        val owned = StandInPlayStore.purchases(productDetails.productType)
            .any { productDetails.productId in it.products }
        val outcome = if (owned) {
            BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "The account already owns this product.")
        } else {
            BillingResult.of(BillingResponseCode.ERROR, "The stand-in store takes no payment.")
        }
        listener.onPurchasesUpdated(outcome, null)
        return BillingResult.of(BillingResponseCode.OK)
    }

    private fun disconnected() =
        BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.")

    private fun details(product: StandInPlayStore.CatalogueProduct): ProductDetails {
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(product.priceCurrencyCode) }
        val phase = ProductDetails.PricingPhase(
            format.format(product.priceAmountMicros / MICROS),
            product.priceAmountMicros,
            product.priceCurrencyCode,
            product.billingPeriod,
        )
        // The offer token is built as productId:billingPeriod with a single pricing phase, unlike
        // the library's opaque tokens.
        val offer = ProductDetails.SubscriptionOfferDetails(
            "${product.productId}:${product.billingPeriod}",
            ProductDetails.PricingPhases(listOf(phase))
        )
        return ProductDetails(product.productId, product.productType, listOf(offer))
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchases = false

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = apply { pendingPurchases = true }
        fun build(): BillingClient {
            val listener = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchases) { "Pending purchases for one-time products must be supported." }
            return BillingClient(listener)
        }
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val SUBS = "subs"
    }

    companion object {
        private const val MICROS = 1_000_000.0

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
