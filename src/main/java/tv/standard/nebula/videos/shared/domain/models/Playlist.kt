/*
 * Holds one playlist's metadata and timestamps; its image lists start empty and its square image
 * URL starts null, and as vars they can be set after construction.
 */
package tv.standard.nebula.videos.shared.domain.models

import org.threeten.bp.OffsetDateTime

data class Playlist(
    val id: String,
    val title: String,
    val friendlyTitle: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    var images: MutableList<PlaylistImage> = mutableListOf(),
    var thumbnails: MutableList<PlaylistThumbnail> = mutableListOf(),
    val itemCount: Int,
    val parentID: String?,
    val priority: Int,
    var squareImageUrl: String? = null
)
