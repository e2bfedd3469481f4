/*
 * Maps a domain Episode to the player's Media model. It fills the fields from the episode,
 * building the date-and-duration line and a spoken accessibility description through one shared
 * formatter. For the description, an empty show title selects a resource template without it.
 */
@file:JvmName("PodcastResolverKt")

package tv.standard.nebula.podcasts.content.data.resolvers

import android.content.Context

import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * One top-level formatter shared by every toMedia call.
 */
val parser = DateAndDurationFormatter()

fun Episode.toMedia(context: Context): Media {
    val id = this.id
    // The episode id serves as both the Media id and its uuid.
    val mediaId = this.id
    val url = this.url
    val duration = this.duration
    val durationToComplete = this.durationToComplete
    val originalImage = this.assets?.originalImage
    val regularImage = this.assets?.regularImage
    // The same episode URL is used as the playback URL and as the cast URL.
    val fileUrl = this.url
    val title = this.title
    val description = this.description
    val dateAndDurationAudio = parser.dateAndDuration(this.published, this.duration)
    // An empty showTitle picks the template with three arguments (title, spoken duration, date);
    // otherwise the show title is added as a fourth.
    val contentDescription = if (this.showTitle.isEmpty()) {
        context.getString(
            R.string.podcast_no_show_title_content_description,
            this.title,
            parser.durationContentDescription(this.duration),
            parser.date(this.published)
        )
    } else {
        context.getString(
            R.string.podcast_content_description,
            this.title,
            this.showTitle,
            parser.durationContentDescription(this.duration),
            parser.date(this.published)
        )
    }
    val type = ContentType.Podcast
    val showTitle = this.showTitle
    // Both durations are converted to Double because the Media fields take them in that type.
    return Media(
        id,
        uuid = mediaId,
        mediaUrl = url,
        title = title,
        description = description,
        duration = duration.toDouble(),
        durationToComplete = durationToComplete.toDouble(),
        banner = originalImage,
        artwork = regularImage,
        castUrl = fileUrl,
        date = dateAndDurationAudio,
        accessibilityTitle = contentDescription,
        contentType = type,
        channelTitle = showTitle
    )
}
