/*
 * Carries one merchandise item's title, price text and optional image and store links.
 */
package tv.standard.nebula.videos.channel.view.models

/**
 * Only id can be reassigned after construction, and it defaults to -1 when omitted.
 */
data class MerchandiseUI(
    var id: Long = -1,
    val title: String,
    val price: String,
    val imageUrl: String?,
    val storeUrl: String?,
)
