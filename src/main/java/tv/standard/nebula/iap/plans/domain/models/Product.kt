/*
 * Gson-parsed purchasable product with its price details; isProductMonthly checks the billing
 * period.
 */
package tv.standard.nebula.iap.plans.domain.models

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_id")
    val productId: String,
    val period: String? = null,
    var priceTag: String? = null,
    var price: Double = 0.0,
    var discount: Int? = null,
    var isActive: Boolean = false,
    val isLegacy: Boolean
) {
    fun isProductMonthly(): Boolean {
        // A null period counts as not monthly, and the match is case-sensitive, so "Monthly"
        // fails.
        return period?.contains("month") ?: false
    }
}
