/*
 * Immutable record holding a collection's id, title, order and header image.
 */
package tv.standard.nebula.videos.shared.data.local.entities

data class CollectionEntity(
    val id: String,
    val title: String,
    val order: Int,
    val headerImage: String,
)
