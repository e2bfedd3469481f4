package tv.standard.nebula.videos.shared.data.remote.mappers

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse

/**
 * The id is always -1; one slug fills slug, videoSlug and titleSlug alike.
 */
class VideoDetailsResponseMapper : Mapper<VideoDetailResponse, VideoDetail>() {

    override fun map(from: VideoDetailResponse): VideoDetail {
        // Flags come from the attributes string list. A missing engagement or progress gives zero
        // progress, not completed and not in watch later.
        return VideoDetail(
            id = -1L,
            slug = from.slug,
            videoId = from.videoUuid,
            channelSlug = from.channelSlug,
            channelId = from.channelId,
            videoSlug = from.slug,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            publishedAt = from.publishedAt,
            // Assets take precedence over images when present, even if their URL is missing
            fullSizeThumbnailUrl = if (from.assets != null) from.assets.thumbnailAsset.originalAsset.originalAssetUrl
                else from.images.thumbnail?.getFullSizeUrl(),
            thumbnailUrl = if (from.assets != null) from.assets.thumbnailAsset.originalAsset.originalAssetUrl
                else from.images.thumbnail?.getFullSizeUrl(true),
            shortDescription = from.shortDescription,
            description = from.description,
            title = from.title,
            titleSlug = from.slug,
            channelTitle = from.channelTitle,
            channelAvatarUrl = if (from.assets != null) from.assets.channelAvatarUrl.originalAsset.originalAssetUrl
                else from.images.channelAvatar?.getFullSizeUrl(true),
            category = from.categorySlugs?.firstOrNull(),
            plusOnly = from.attributes.contains("is_nebula_plus"),
            isNebulaFirst = from.attributes.contains("is_nebula_first"),
            isNebulaOriginal = from.attributes.contains("is_nebula_original"),
            watchedProgress = from.engagement?.progress?.progressValue?.toLong() ?: 0L,
            completed = from.engagement?.progress?.completed ?: false,
            shareUrl = from.shareUrl,
            watchLater = from.engagement?.watchLater ?: false
        ).apply {
            // categoryList keeps every slug, while category above holds only the first, or null
            // when the list is null or empty.
            categoryList = from.categorySlugs
        }
    }
}
