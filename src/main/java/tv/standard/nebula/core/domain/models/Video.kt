/*
 * Holds one video's catalogue metadata as a data class. Ids, channel link and the download and
 * playback state are var, so they can change after construction. The trailing channel, download
 * and playback parameters have defaults, so callers supply only the metadata.
 */
package tv.standard.nebula.core.domain.models

import org.threeten.bp.OffsetDateTime

data class Video(
    val videoId: String,
    val videoUuid: String,
    val title: String,
    val friendlyTitle: String,
    val publishedAt: OffsetDateTime,
    val duration: Double,
    val durationToComplete: Double,
    val thumbnailUrl: String?,
    val thumbnailBigUrl: String?,
    val fullDescription: String,
    val shortDescription: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    var channelId: String,
    var playListId: String,
    val isPlus: Boolean,
    val isNebulaFirst: Boolean,
    val isOriginal: Boolean,
    val shareUrl: String?,

    var channel: Channel? = null,

    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadUrl: String? = null,

    var playTime: Long = 0L,
    var isPlayed: Boolean = false
)
