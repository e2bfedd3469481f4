/*
 * Describes a playlist image by layout and URL; title and caption may be null.
 */
package tv.standard.nebula.videos.shared.domain.models

import java.util.Date

data class PlaylistImage(
    val id: String,
    val layout: Layout,
    val url: String,
    val updatedAt: Date,
    val title: String?,
    val caption: String?
)
