/*
 * Stores one playlist thumbnail's URL and size; only playlistId can be reassigned.
 */
package tv.standard.nebula.videos.shared.data.local.entities

class PlaylistThumbnailEntity(

    var playlistId: String,

    val url: String,

    val height: Int,

    val width: Int,

    val name: String?,

    val aspectRatio: Double?
)
