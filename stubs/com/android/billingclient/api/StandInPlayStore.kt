// Part of the Google Play Billing stand-in (com.android.billingclient:billing needs the Play Store
// app and Google's servers): the store behind the stand-in BillingClient. Its catalogue holds the
// subscription products with their prices, as the app's maker lists them in the Play Console:
// read from play-store-catalogue.json beside this file, and the store answers product queries from
// it. It takes no payment: a purchase flow is always refused. The only purchases it knows are those
// a test's own call sets with setPurchaseForTest.
package com.android.billingclient.api

import androidx.annotation.VisibleForTesting
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object StandInPlayStore {
    internal class CatalogueProduct(
        val productId: String,
        val productType: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )

    private val catalogue: Map<String, CatalogueProduct> by lazy {
        val json = JSONArray(javaClass.getResourceAsStream("play-store-catalogue.json")!!.reader().readText())
        (0 until json.length()).map(json::getJSONObject).associate {
            it.getString("product_id") to CatalogueProduct(
                it.getString("product_id"), BillingClient.ProductType.SUBS, it.getLong("price_amount_micros"),
                it.getString("price_currency_code"), it.getString("billing_period")
            )
        }
    }
    private val purchases = ArrayList<Purchase>()

    /**
     * Test only: records that the account owns a subscription to productId, as if it had been
     * bought outside the app. Nothing else in the stand-in ever creates a purchase.
     */
    @VisibleForTesting
    @JvmStatic
    fun setPurchaseForTest(packageName: String, productId: String, pending: Boolean = false): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.STANDIN-" + UUID.randomUUID())
            .put("packageName", packageName)
            .put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", if (pending) Purchase.JSON_STATE_PENDING else Purchase.JSON_STATE_PURCHASED)
            .put("purchaseToken", UUID.randomUUID().toString())
            .put("quantity", 1)
            .put("autoRenewing", true)
            .put("acknowledged", false)
        val purchase = Purchase(json.toString(), "")
        synchronized(this) { purchases.add(purchase) }
        return purchase
    }

    /** Test only: forgets every purchase. */
    @VisibleForTesting
    @JvmStatic
    fun resetForTest() {
        synchronized(this) { purchases.clear() }
    }

    internal fun product(productId: String, productType: String): CatalogueProduct? =
        catalogue[productId]?.takeIf { it.productType == productType }

    internal fun purchases(productType: String): List<Purchase> =
        synchronized(this) { if (productType == BillingClient.ProductType.SUBS) purchases.toList() else emptyList() }
}
