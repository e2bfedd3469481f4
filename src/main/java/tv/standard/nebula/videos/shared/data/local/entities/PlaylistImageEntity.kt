/*
 * An image tied to a playlist by a reassignable playlistId; id is a random UUID unless supplied.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import java.util.UUID

data class PlaylistImageEntity(
    val id: String = UUID.randomUUID().toString(),
    var playlistId: String,
    val url: String,
    val title: String?,
    val layout: String,
    val caption: String?,
)
