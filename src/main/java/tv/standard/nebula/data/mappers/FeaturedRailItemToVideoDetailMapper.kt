/*
 * Converts a domain featured-rail item into the VideoDetail model, filling in from fixed values
 * the fields the rail item lacks. It has no dependencies and holds no state, so one injected
 * instance can serve any number of calls.
 */
package tv.standard.nebula.data.mappers

import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedRailItem

/**
 * Turns a featured rail item into a VideoDetail. The rail item has no viewer state, so the
 * watch-later, download and progress fields get fixed defaults, and indexId is always -1.
 */
class FeaturedRailItemToVideoDetailMapper @Inject constructor() : Mapper<FeaturedRailItem, VideoDetail>() {
    /**
     * Absent optional values get fallbacks rather than nulls. A missing publishedAt becomes the
     * current time at mapping, and missing descriptions become empty strings. categoryName is the
     * first category, or null when the list is empty. Both thumbnail fields come from the same
     * full-size thumbnail URL. Durations are widened to Double.
     */
    override fun map(from: FeaturedRailItem): VideoDetail =
        VideoDetail(
            indexId = -1L,
            videoId = from.slug,
            videoUuid = from.id,
            channelId = from.channelId,
            duration = from.duration.toDouble(),
            durationToComplete = from.durationToComplete.toDouble(),
            publishedAt = from.publishedAt ?: OffsetDateTime.now(),
            thumbnailUrl = from.images.thumbnail?.getFullSizeUrl(true),
            thumbnailBigUrl = from.images.thumbnail?.getFullSizeUrl(true),
            shortDescription = from.shortDescription ?: "",
            fullDescription = from.description ?: "",
            title = from.title,
            channelName = from.channelTitle,
            channelIcon = from.images.channelAvatar?.getFullSizeUrl(true),
            categoryName = from.categories.getOrNull(0),
            watchLater = false,
            isDownloaded = false,
            playTime = 0L,
            completed = false,
            isPlus = from.isPlus,
            isNebulaFirst = from.isNebulaFirst,
            isOriginal = from.isOriginal,
            shareUrl = from.shareUrl,
        )
}
