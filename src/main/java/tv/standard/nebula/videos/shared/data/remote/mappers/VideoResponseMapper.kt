package tv.standard.nebula.videos.shared.data.remote.mappers

import tv.standard.nebula.core.domain.models.Video
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoResponse

class VideoResponseMapper : Mapper<VideoResponse, Video>() {

    /**
     * isPlayed is always false here. Absent customAttributes leave every flag
     * false.
     */
    override fun map(from: VideoResponse): Video {
        // Thumbnails are ranked by pixel area, so 320x180 (57600) comes before 1280x720 (921600).
        // The smallest becomes thumbnailUrl and the largest thumbnailBigUrl; an empty list
        // gives null for both.
        return Video(
            videoId = from.id,
            videoUuid = from.videoUuid,
            title = from.title,
            friendlyTitle = from.friendlyTitle,
            fullDescription = from.description,
            shortDescription = from.shortDescription,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            publishedAt = from.publishedAt,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            thumbnailUrl = from.thumbnails.sortedBy { it.height * it.width }.firstOrNull()?.url,
            thumbnailBigUrl = from.thumbnails.sortedBy { it.height * it.width }.reversed().firstOrNull()?.url,
            channelId = from.channelId,
            playListId = from.playListId,
            shareUrl = from.shareUrl,
            isPlus = from.customAttributes?.isPlus ?: false,
            isNebulaFirst = from.customAttributes?.isNebulaFirst ?: false,
            isOriginal = from.customAttributes?.isOriginal ?: false,
            isPlayed = false,
        )
    }
}
