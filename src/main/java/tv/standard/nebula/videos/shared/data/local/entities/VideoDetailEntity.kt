/*
 * Holds one video's details as a plain record of identifiers, durations, timestamps, descriptions,
 * flags and optional thumbnail and share URLs; most properties are fixed at construction, while
 * channel and category names, channel icon, download state, playTime and isPlayed are var and can
 * be set afterwards.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import org.threeten.bp.OffsetDateTime

/**
 * As a data class, equals, hashCode and copy use every constructor property, vars included, so
 * setting a var changes equality; defaults make a new instance unwatched, not downloaded or
 * downloading, unplayed, with playTime 0 and watchLater false.
 */
data class VideoDetailEntity(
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
    var channelName: String?,
    var channelIcon: String?,
    var categoryName: String?,
    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadUrl: String? = null,
    var playTime: Long = 0,
    var isPlayed: Boolean = false,
    val isPlus: Boolean,
    val isNebulaFirst: Boolean,
    val isOriginal: Boolean,
    val watchLater: Boolean = false,
    val shareUrl: String?

)
