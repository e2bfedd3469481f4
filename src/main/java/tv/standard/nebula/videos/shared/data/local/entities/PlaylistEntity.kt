/*
 * Playlist metadata with a nullable parent id, plus separately assigned image and thumbnail lists.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import org.threeten.bp.OffsetDateTime

data class PlaylistEntity(
    val id: String,
    val priority: Int,
    val parentID: String?,
    val itemCount: Int,
    val updatedAt: OffsetDateTime,
    val createdAt: OffsetDateTime,
    val friendlyTitle: String,
    val title: String,
) {
    /**
     * As body properties, these lists are skipped by equals, hashCode, toString and copy.
     */
    var images: List<PlaylistImageEntity> = mutableListOf()
    var thumbnails: List<PlaylistThumbnailEntity> = mutableListOf()
}
