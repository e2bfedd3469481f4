// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryRecord
// (billing): the most recent purchase of a product, from the store's JSON.
package com.android.billingclient.api

import org.json.JSONObject

class PurchaseHistoryRecord(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val products: List<String> get() = listOfNotNull(json.optString("productId").takeIf { it.isNotEmpty() })

    val purchaseToken: String get() = json.optString("purchaseToken")
}
