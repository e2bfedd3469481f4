/*
 * Holds a product's title, price and optional image and store links.
 */
package tv.standard.nebula.videos.channel.models

data class Merchandise(
    val title: String,
    val price: Double,
    val imageUrl: String?,
    val storeUrl: String?
)
