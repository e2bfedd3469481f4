/*
 * Reads a cached video-detail row into the domain VideoDetail, copying its fields one to one, and
 * only this direction is overridden. Parameters that are not passed, such as manifestUrl or
 * isHLSDownload, keep VideoDetail's defaults. Unlike DownloadedVideoEntityMapper, isDownloaded and
 * isDownloading come from the row.
 */
package tv.standard.nebula.videos.shared.data.local.mappers

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.entities.VideoDetailEntity

class VideoDetailEntityMapper : Mapper<VideoDetailEntity, VideoDetail>() {

    /**
     * Field names match on both sides except id, which feeds videoId.
     */
    override fun map(from: VideoDetailEntity): VideoDetail {
        with(from) {
            // indexId is always -1, while the entity's id goes to videoId.
            return VideoDetail(
                indexId = -1,
                videoId = id,
                videoUuid = videoUuid,
                channelId = channelId,
                playListId = playListId,
                duration = duration,
                durationToComplete = durationToComplete,
                publishedAt = publishedAt,
                thumbnailBigUrl = thumbnailBigUrl,
                thumbnailUrl = thumbnailUrl,
                shortDescription = shortDescription,
                fullDescription = fullDescription,
                title = title,
                friendlyTitle = friendlyTitle,
                channelName = channelName,
                channelIcon = channelIcon,
                categoryName = categoryName,
                isDownloaded = isDownloaded,
                isDownloading = isDownloading,
                downloadUrl = downloadUrl,
                playTime = playTime,
                isPlayed = isPlayed,
                isPlus = isPlus,
                isNebulaFirst = isNebulaFirst,
                shareUrl = shareUrl,
                watchLater = watchLater,
            )
        }
    }

    /**
     * Runs map and then overwrites indexId with the list position, so the fourth item, at index 3,
     * gets indexId 3L instead of -1.
     */
    override fun mapIndexed(from: VideoDetailEntity, index: Int): VideoDetail {
        return map(from).apply {
            indexId = index.toLong()
        }
    }
}
