/*
 * Converts between the stored video row and the domain Video in both directions, copying each
 * column to the field of the same name. Both directions cover the same fields except playTime,
 * which only mapReverse writes.
 */
package tv.standard.nebula.videos.shared.data.local.mappers

import tv.standard.nebula.core.domain.models.Video
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.entities.VideoEntity

/**
 * The entity's id column holds the domain videoId, and isPlus is carried over in both
 * directions.
 */
class VideoEntityMapper : Mapper<VideoEntity, Video>() {

    /**
     * playTime is not read here, so a Video built from a row keeps whatever playTime Video starts
     * with, whatever the column holds.
     */
    override fun map(from: VideoEntity): Video {
        with(from) {
            // Every Video argument comes straight from the row, with none of the null-to-empty
            // substitution that ChannelEntityMapper does.
            return Video(
                videoId = id,
                videoUuid = videoUuid,
                title = title,
                friendlyTitle = friendlyTitle,
                publishedAt = publishedAt,
                duration = duration,
                durationToComplete = durationToComplete,
                thumbnailUrl = thumbnailUrl,
                thumbnailBigUrl = thumbnailBigUrl,
                fullDescription = fullDescription,
                shortDescription = shortDescription,
                createdAt = createdAt,
                updatedAt = updatedAt,
                channelId = channelId,
                playListId = playListId,
                isPlus = isPlus,
                isNebulaFirst = isNebulaFirst,
                isOriginal = isOriginal,
                shareUrl = shareUrl,
            )
        }
    }

    /**
     * Writes the fields that map reads plus playTime. For example, a Video with playTime 120 that
     * is stored through this method and read back through map loses the 120.
     */
    override fun mapReverse(from: Video): VideoEntity {
        with(from) {
            return VideoEntity(
                id = videoId,
                channelId = channelId,
                videoUuid = videoUuid,
                playListId = playListId,
                duration = duration,
                durationToComplete = durationToComplete,
                publishedAt = publishedAt,
                updatedAt = updatedAt,
                createdAt = createdAt,
                thumbnailBigUrl = thumbnailBigUrl,
                thumbnailUrl = thumbnailUrl,
                shortDescription = shortDescription,
                fullDescription = fullDescription,
                title = title,
                friendlyTitle = friendlyTitle,
                isPlus = isPlus,
                isNebulaFirst = isNebulaFirst,
                isOriginal = isOriginal,
                playTime = playTime,
                shareUrl = shareUrl,
            )
        }
    }
}
