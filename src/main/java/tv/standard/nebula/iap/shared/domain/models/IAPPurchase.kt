/*
 * Outcome of a purchase flow, where errorCode defaults to 0 and json and purchaseToken default to
 * null.
 */
package tv.standard.nebula.iap.shared.domain.models

data class IAPPurchase(
    val productId: String,
    val json: String? = null,
    val status: Status,
    val errorCode: Int? = 0,
    val purchaseToken: String? = null
) {
    enum class Status { PENDING, OK, ERROR, CANCELLED }
}
