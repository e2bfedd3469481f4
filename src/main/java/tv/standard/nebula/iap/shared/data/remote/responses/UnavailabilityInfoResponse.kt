/*
 * Optional title, provider, description and link, each defaulting to null.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

data class UnavailabilityInfoResponse(
    val title: String? = null,
    val provider: String? = null,
    val description: String? = null,
    val url: String? = null
)
