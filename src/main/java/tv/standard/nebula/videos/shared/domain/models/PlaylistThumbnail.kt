/*
 * Describes a thumbnail URL with height and width; name and aspect ratio may be null.
 */
package tv.standard.nebula.videos.shared.domain.models

data class PlaylistThumbnail(
    val url: String,
    val height: Int,
    val width: Int,
    val name: String?,
    val aspectRatio: Double?
)
