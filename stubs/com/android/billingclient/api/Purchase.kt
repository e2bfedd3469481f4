// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (billing): a purchase
// as the store's JSON describes it.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val products: List<String> get() = listOfNotNull(json.optString("productId").takeIf { it.isNotEmpty() })

    val purchaseToken: String get() = json.optString("purchaseToken")

    val purchaseState: Int
        get() = when (json.optInt("purchaseState", -1)) {
            JSON_STATE_PURCHASED -> PurchaseState.PURCHASED
            JSON_STATE_PENDING -> PurchaseState.PENDING
            else -> PurchaseState.UNSPECIFIED_STATE
        }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    internal companion object {
        /** The purchaseState values of the store's JSON. */
        const val JSON_STATE_PURCHASED = 0
        const val JSON_STATE_PENDING = 2
    }
}
