/*
 * Room table row for one episode, keyed by id. It holds show and series identifiers, media links,
 * length and publication time, plus mutable download flags and playback progress that the DAO
 * changes and saves back.
 */
package tv.standard.nebula.podcasts.download.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

@Entity
data class EpisodeDetailEntity(
    @PrimaryKey
    val id: String,
    val showName: String,
    val slug: String,
    val seriesSlug: String,
    val seriesUuid: String,
    val title: String,
    val description: String,
    val durationToComplete: Int = 0,
    val duration: Int,
    val published: OffsetDateTime,
    val url: String,
    val assetsUrl: String? = null,
    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false,
    val shareUrl: String,
    var playedTime: Long,
    var completed: Boolean = false,
    var saved: Boolean
)
