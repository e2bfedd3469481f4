/*
 * Turns a FeaturedItem into a VideoDetail. The id is fixed at -1, the download flags are false and
 * videoUrl is empty. Missing text fields become empty strings.
 */
package tv.standard.nebula.podcasts.content.data.mappers

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem

class FeaturedToVideoDetailMapper : Mapper<FeaturedItem, VideoDetail>() {
    override fun map(from: FeaturedItem): VideoDetail = VideoDetail(
        id = -1L,
        slug = from.slug ?: "",
        uuid = from.uuid ?: "",
        channel = from.channel ?: "",
        channelIUuid = from.channelIUuid ?: "",
        channelSlug = from.slug ?: "",
        duration = from.duration,
        durationToComplete = from.durationToComplete,
        dateRelease = from.publishDate ?: OffsetDateTime.now(),
        thumbnailMedium = from.featuredAssets?.thumbnails?.mediumImage,
        thumbnailLarge = from.featuredAssets?.thumbnails?.mediumImage,
        shortDescription = from.shortDescription ?: "",
        description = from.description ?: "",
        title = from.title ?: "",
        videoSlug = from.slug ?: "",
        category = from.channelName,
        icon = from.channelIcon ?: from.featuredAssets?.channelAvatarAssets?.mediumImage?.original,
        genre = from.categoryName,
        isDownloaded = false,
        isDownloading = false,
        videoUrl = "",
        progress = from.progress,
        completed = from.completed,
        isPlus = from.isPlus,
        isNewReleaseOrOriginal = from.isNebulaFirst,
        isOriginal = from.isOriginal,
        shareUrl = from.shareUrl,
        watchLater = from.watchLater
    )
}
