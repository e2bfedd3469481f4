/*
 * A plan's store product: id, billing period and legacy flag, read from snake_case JSON.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("product_id")
    val productId: String,
    val period: String,
    @SerializedName("legacy")
    val isLegacy: Boolean
)
