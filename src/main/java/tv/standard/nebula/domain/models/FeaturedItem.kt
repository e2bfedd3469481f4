package tv.standard.nebula.domain.models

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.Lesson

/**
 * One item of a featured section: a video, channel, podcast, episode, class or lesson, with the
 * user's engagement already folded in.
 */
data class FeaturedItem(
    val slug: String,
    val uuid: String,
    val classUuid: String,
    val title: String?,
    val creator: String?,
    val duration: Int,
    val durationToComplete: Int,
    val progress: Int,
    val completed: Boolean,
    val publishDate: OffsetDateTime?,
    val channelSlug: String?,
    val channelUuid: String?,
    val featuredAssets: Assets,
    val description: String?,
    val shortDescription: String?,
    val categorySlug: String?,
    val channel: String?,
    val categoryName: String?,
    val isNebulaPlus: Boolean,
    val isNebulaFirst: Boolean,
    val isNebulaOriginal: Boolean,
    val isFollowing: Boolean,
    val isSubscribed: Boolean,
    val lessonCount: Int?,
    val classSlug: String?,
    val classTitle: String?,
    val lessons: List<Lesson>?,
    val order: Int?,
    val url: String?,
    val isWatchLater: Boolean,
    val shareUrl: String?,
    val rssUrl: String?,
    val entitled: Boolean,
    val savedEpisode: Boolean,
)
