/*
 * Prepaid pending entry; every field is nullable, so any may be absent.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

data class PrepaidPendingSubscriptionResponse(
    val type: String?,
    val months: Int?,
    val title: String?,
)
