/*
 * Finds the user's Google Play subscription purchase and, when asked, registers it with the
 * backend. Both public methods share checkForReceipts: it connects through BillingClientManager,
 * queries subscriptions, takes the first purchase and, only if that purchase is PURCHASED, returns
 * it as an IAPPurchase. Linking also parses the purchase's original JSON into a request and sends
 * it to IAPApi.
 */
package tv.standard.nebula.iap.plans.data.managers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase
import tv.standard.nebula.iap.signup.data.repositories.api.requests.PurchaseDetailsRequest

class GoogleIAPPurchaseLinker @Inject constructor(
    private val billingClientManager: BillingClientManager,
    private val api: IAPApi,
    private val gson: Gson
) : IAPPurchaseLinker {

    /**
     * Lazy, so the client is read from the manager on first use, which comes after connect() has
     * been called in checkForReceipts.
     */
    private val billingClient: BillingClient by lazy { billingClientManager.billingClient }

    override suspend fun checkForAndLinkPurchase(): IAPPurchase? =
        checkForReceipts(register = true)

    override suspend fun doesUserHaveReceipts(): Boolean =
        checkForReceipts(register = false) != null

    private suspend fun checkForReceipts(register: Boolean): IAPPurchase? {
        // A connection result other than OK returns null instead of throwing, so both public
        // methods treat it as having no receipts.
        if (billingClientManager.connect().responseCode != BillingClient.BillingResponseCode.OK) {
            return null
        }

        // The query's own response code is not checked; it is only passed along in the
        // PurchaseResult.
        val (billingResult, purchases) = queryPurchases()
        // Only the first purchase is checked, so if it is pending the result is null even when a
        // later purchase in the list is PURCHASED.
        val purchase = purchases.firstOrNull() ?: return null
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return null

        val purchaseResult = GoogleIAPManager.PurchaseResult(
            responseCode = billingResult.responseCode,
            purchases = purchases
        )
        val productId = purchase.products.firstOrNull() ?: ""

        if (register) {
            registerPurchase(productId, purchaseResult)
        }

        return IAPPurchase(
            productId = productId,
            json = purchase.originalJson,
            status = IAPPurchase.Status.OK,
            purchaseToken = purchase.purchaseToken
        )
    }

    private suspend fun registerPurchase(
        productId: String,
        purchaseResult: GoogleIAPManager.PurchaseResult
    ) {
        // Picks the first purchase whose product list contains productId; when called from
        // checkForReceipts this is normally the same first purchase.
        val purchase = purchaseResult.purchases.firstOrNull { purchase ->
            purchase.products.contains(productId)
        }

        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            try {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "android_iap"
                    message = "Registering purchase with backend"
                    level = SentryLevel.DEBUG
                    setData("isUpdate", false)
                    setData("productId", productId)
                    setData("purchaseResult", purchaseResult)
                    setData("purchases", purchaseResult.purchases.map { it.originalJson })
                })

                val request = gson.fromJson(
                    purchase.originalJson,
                    PurchaseDetailsRequest::class.java
                )
                api.registerPurchase(request)
            } catch (e: Exception) {
                // The error is logged and then rethrown, so a failure while parsing or during the
                // API call reaches the caller of checkForAndLinkPurchase.
                Sentry.captureException(e)
                throw e
            }
        }
    }

    private suspend fun queryPurchases(): Pair<BillingResult, List<Purchase>> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Turns the callback into a suspend call that resumes once with the result and the
        // purchase list.
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                continuation.resume(result to purchases)
            }
        }
    }
}
