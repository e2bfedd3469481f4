package tv.standard.nebula.data.mappers

import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedRailItem

/**
 * Turns a featured rail item into a VideoDetail. The rail item has no viewer state, so the
 * bookmark, download, progress, playback and lock fields get fixed defaults, and id1 is always -1.
 */
class FeaturedRailItemToVideoDetailMapper @Inject constructor() : Mapper<FeaturedRailItem, VideoDetail>() {
    /**
     * A missing publish time becomes the current time, and only the first category is kept (null
     * if there are none).
     */
    override fun map(from: FeaturedRailItem): VideoDetail =
        VideoDetail(
            id1 = -1L,
            id2 = from.id,
            slug = from.slug,
            channelSlug = from.channelSlug,
            videoSlug = from.slug,
            estimatedDuration = from.duration.toDouble(),
            durationToComplete = from.durationToComplete.toDouble(),
            publishedAt = from.publishedAt ?: OffsetDateTime.now(),
            thumbnailUrl = from.images.thumbnail?.getFullSizeUrl(true),
            thumbnailSkin = from.images.thumbnail?.getFullSizeUrl(true),
            shortDescription = from.shortDescription ?: "",
            description = from.description ?: "",
            creator = from.title,
            channelId = from.channelId,
            contentSlug = from.slug,
            channelName = from.channelTitle,
            channelAvatarUrl = from.images.channelAvatar?.getFullSizeUrl(true),
            category = from.categories.getOrNull(0),
            isBookmarked = false,
            isDownloaded = false,
            playbackUrl = "",
            progress = 0L,
            isCompleted = false,
            isPlus = from.isPlus,
            isNebulaFirst = from.isNebulaFirst,
            isOriginal = from.isOriginal,
            shareUrl = from.shareUrl,
            isLocked = false
        )
}
