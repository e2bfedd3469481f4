/*
 * Wraps a Play Billing client and a suspending connect call. The client's listener turns each
 * purchase update into a PurchaseResult with a response code and a purchase list, which is empty
 * on cancel or when no purchases arrive, and pushes it into an unbounded channel for collectors. A
 * mutex serializes connect, which returns a fixed OK result if the client is already ready and
 * otherwise suspends until setup finishes.
 */
package tv.standard.nebula.iap.plans.data.managers

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BillingClientManager @Inject constructor(context: Context) {
    private val billingConnectionMutex = Mutex()
    /**
     * Stands in for a setup result when no new connection is made, so callers can check for OK
     * either way.
     */
    private val resultAlreadyConnected = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.OK)
        .setDebugMessage("Billing client is already connected")
        .build()

    /**
     * Unlimited capacity means trySend from the listener never fails for lack of room.
     */
    val purchaseChannel: Channel<GoogleIAPManager.PurchaseResult> =
        Channel(
            capacity = Channel.UNLIMITED,
        )

    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
                {
                    // A cancel always sends an empty list, whatever purchases the client passed.
                    purchaseChannel.trySend(
                        GoogleIAPManager.PurchaseResult(
                            billingResult.responseCode,
                            emptyList()
                        )
                    )
                } else if (purchases != null) {
                    purchaseChannel.trySend(
                        GoogleIAPManager.PurchaseResult(
                            billingResult.responseCode,
                            purchases
                        )
                    )
                } else {
                    purchaseChannel.trySend(
                        GoogleIAPManager.PurchaseResult(
                            billingResult.responseCode,
                            emptyList()
                        )
                    )
                }
            }
            .enablePendingPurchases()
            .build()
    }

    /**
     * Checking isReady inside the lock means a caller that waited on the mutex sees the first
     * caller's connection and gets resultAlreadyConnected.
     */
    suspend fun connect(): BillingResult {
        // Ensure only one connection can be established at a time
        billingConnectionMutex.withLock {
            // If it's already connected,
            // let's not make multiple connections unnecessarily
            return if (billingClient.isReady) {
                resultAlreadyConnected
            } else {
                unsafeConnect()
            }
        }
    }

    /**
     * Turns the startConnection callback into a suspension, with no readiness check or locking of
     * its own.
     */
    private suspend fun unsafeConnect() =
        suspendCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    cont.resume(billingResult)
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
}
