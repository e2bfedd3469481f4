/*
 * Tracks mutable playback progress per video id; updatedAt defaults to creation time and is not
 * refreshed on later changes.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.ContentType

data class PlaybackEntity (
    val videoId: String,
    var playTime: Long,
    var isPlayed: Boolean = false,
    var contentType: String = ContentType.Video.raw,
    var updatedAt: OffsetDateTime = OffsetDateTime.now(),
)
