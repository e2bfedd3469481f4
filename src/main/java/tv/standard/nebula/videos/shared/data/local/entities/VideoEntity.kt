/*
 * Holds one video's stored fields as an immutable record; when no value is passed, a new instance
 * starts unwatched, not plus, not a first or original, with zero play time and off the watch-later
 * list.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import org.threeten.bp.OffsetDateTime

/**
 * As a data class, equality, hashCode and copy cover every property; only the two thumbnail URLs
 * and shareUrl may be null.
 */
data class VideoEntity(
    val id: String,
    val channelId: String,
    val videoUuid: String,
    val playListId: String,
    val duration: Double,
    val durationToComplete: Double,
    val publishedAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val createdAt: OffsetDateTime,
    val thumbnailBigUrl: String?,
    val thumbnailUrl: String?,
    val shortDescription: String,
    val fullDescription: String,
    val title: String,
    val friendlyTitle: String,
    val isUnwatched: Boolean = true,
    val isPlus: Boolean = false,
    val isNebulaFirst: Boolean = false,
    val isOriginal: Boolean = false,
    val playTime: Long = 0,
    val watchLater: Boolean = false,
    val shareUrl: String?
)
