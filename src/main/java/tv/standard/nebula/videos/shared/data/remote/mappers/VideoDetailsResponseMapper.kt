package tv.standard.nebula.videos.shared.data.remote.mappers

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse

/**
 * The index id is always -1; one slug fills videoId and friendlyTitle alike.
 */
class VideoDetailsResponseMapper : Mapper<VideoDetailResponse, VideoDetail>() {

    override fun map(from: VideoDetailResponse): VideoDetail {
        // Flags come from the attributes string list. A missing engagement or progress gives zero
        // progress, not completed and not in watch later.
        return VideoDetail(
            indexId = -1L,
            videoUuid = from.videoUuid,
            channelId = from.channelId,
            videoId = from.slug,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            publishedAt = from.publishedAt,
            // Assets take precedence over images when present, even if their URL is missing
            thumbnailBigUrl = if (from.assets != null) from.assets.thumbnailAsset.originalAsset.originalAssetUrl
                else from.images.thumbnail?.getFullSizeUrl(),
            thumbnailUrl = if (from.assets != null) from.assets.thumbnailAsset.originalAsset.originalAssetUrl
                else from.images.thumbnail?.getFullSizeUrl(true),
            shortDescription = from.shortDescription,
            fullDescription = from.description,
            title = from.title,
            friendlyTitle = from.slug,
            channelName = from.channelTitle,
            channelIcon = if (from.assets != null) from.assets.channelAvatarUrl.originalAsset.originalAssetUrl
                else from.images.channelAvatar?.getFullSizeUrl(true),
            categoryName = from.categorySlugs?.firstOrNull(),
            isPlus = from.attributes.contains("is_nebula_plus"),
            isNebulaFirst = from.attributes.contains("is_nebula_first"),
            isOriginal = from.attributes.contains("is_nebula_original"),
            playTime = from.engagement?.progress?.progressValue?.toLong() ?: 0L,
            completed = from.engagement?.progress?.completed ?: false,
            shareUrl = from.shareUrl,
            watchLater = from.engagement?.watchLater ?: false
        ).apply {
            // categoryList keeps every slug, while categoryName above holds only the first, or null
            // when the list is null or empty.
            categoryList = from.categorySlugs.orEmpty()
        }
    }
}
