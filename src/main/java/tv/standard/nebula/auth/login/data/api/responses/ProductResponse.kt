/*
 * Gson model for one product within a plan, keyed by product_id.
 */
package tv.standard.nebula.auth.login.data.api.responses

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("product_id")
    val productId: String,
    val period: String
)
