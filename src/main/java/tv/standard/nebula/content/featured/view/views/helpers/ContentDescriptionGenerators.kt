/*
 * Builds accessibility text for featured tiles and heroes from string resources, with one overload
 * per content kind. The video, episode and lesson variants first render the duration through the
 * formatter with short units. generateHeroContentDescription reads the hero's content type and
 * forwards the matching nested model to the right overload. It returns null when the content, its
 * type or that nested model is missing. Every function is composable because stringResource and
 * pluralStringResource read resources from the composition.
 */
package tv.standard.nebula.content.featured.view.views.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Hero
import tv.standard.nebula.domain.models.HeroContentType
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.toChannelUI
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * A missing channel name becomes an empty string in the formatted text.
 */
@Composable
fun generateContentDescription(videoDetail: VideoDetail, dateAndDurationFormatter: DateAndDurationFormatter): String {
    val duration =
        dateAndDurationFormatter.durationContentDescription(videoDetail.duration, shortUnits = true)
    return stringResource(
        R.string.featured_videos_tile_description,
        videoDetail.title, videoDetail.channelName.orEmpty(), duration,
    )
}

@Composable
fun generateContentDescription(channel: ChannelUI) = stringResource(R.string.featured_channel_label, channel.title)

@Composable
fun generateContentDescription(podcast: Podcast) = stringResource(
    R.string.featured_podcast_tile_content_description,
    podcast.title, podcast.channel,
)

@Composable
fun generateContentDescription(episode: Episode, dateAndDurationFormatter: DateAndDurationFormatter): String {
    val duration =
        dateAndDurationFormatter.durationContentDescription(episode.duration, shortUnits = true)
    return stringResource(
        R.string.featured_podcast_episode_content_description,
        episode.title, episode.showTitle, duration,
    )
}

/**
 * A null lesson count counts as 0 both as the number and as the quantity that picks the
 * lessons_string plural variant. That word and the count fill fr_lessons_count_plural, and the
 * result is embedded in the class description.
 */
@Composable
fun generateContentDescription(nebulaClass: NebulaClass): String {
    val lessonCountText = stringResource(
        R.string.fr_lessons_count_plural,
        nebulaClass.lessonCount ?: 0,
        pluralStringResource(R.plurals.lessons_string, nebulaClass.lessonCount ?: 0),
    )
    return stringResource(
        R.string.featured_class_tile_description_homepages,
        nebulaClass.title.orEmpty(), nebulaClass.creator.orEmpty(), lessonCountText,
    )
}

/**
 * The creator is read from the lesson's nested class, so a missing class or creator yields an
 * empty string.
 */
@Composable
fun generateContentDescription(lesson: Lesson, dateAndDurationFormatter: DateAndDurationFormatter): String {
    val duration =
        dateAndDurationFormatter.durationContentDescription(lesson.duration, shortUnits = true)
    return stringResource(
        R.string.featured_lesson_tile_description,
        lesson.title.orEmpty(), lesson.nebulaClass?.creator.orEmpty(), duration,
    )
}

/**
 * A null content falls to else. In a matched branch, content is known to be non-null, so its
 * nested fields are read without a safe call. The return type is a nullable String.
 */
@Composable
fun generateHeroContentDescription(hero: Hero, formatter: DateAndDurationFormatter) = when (hero.content?.contentType) {
    HeroContentType.VideoEpisode -> hero.content.videoEpisode?.let { episode ->
        generateContentDescription(episode, formatter)
    }

    // The channel is converted with toChannelUI first because its overload takes a ChannelUI, and
    // a null from that conversion makes the result null.
    HeroContentType.VideoChannel -> hero.content.videoChannel?.toChannelUI()?.let { channel ->
        generateContentDescription(channel)
    }

    HeroContentType.PodcastEpisode -> hero.content.podcastEpisode?.let { episode ->
        generateContentDescription(episode, formatter)
    }

    HeroContentType.PodcastChannel -> hero.content.podcastChannel?.let { podcast ->
        generateContentDescription(podcast)
    }

    HeroContentType.NebulaClass -> hero.content.nebulaClass?.let { nebulaClass ->
        generateContentDescription(nebulaClass)
    }

    else -> null
}
