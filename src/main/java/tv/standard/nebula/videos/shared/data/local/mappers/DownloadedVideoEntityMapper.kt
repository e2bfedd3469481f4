/*
 * Turns a downloaded-video row into the domain VideoDetail, and only this direction is overridden.
 * The row supplies its own id, uuid and videoSlug, and every other field is read from the row's
 * nested videoDetail. isLegacyDownload is set on the new object after construction. mapIndexed
 * reuses map and then replaces the fixed indexId with the list position.
 */
package tv.standard.nebula.videos.shared.data.local.mappers

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity

class DownloadedVideoEntityMapper : Mapper<ContentDownloadedVideoEntity, VideoDetail>() {
    override fun map(from: ContentDownloadedVideoEntity): VideoDetail {
        // friendlyTitle comes from the row's videoSlug, not from the nested detail.
        with(from) {
            // indexId is always -1 and videoId takes the row's id. isPlayed comes from completed.
            // isDownloaded is always true for this source.
            val videoDetail = VideoDetail(
                indexId = -1,
                videoId = id,
                videoUuid = uuid,
                friendlyTitle = videoSlug,
                categoryName = videoDetail.categoryName,
                title = videoDetail.title,
                channelId = videoDetail.channelId,
                channelUuid = videoDetail.channelUuid,
                channelName = videoDetail.channelName,
                playListId = videoDetail.playListId,
                duration = videoDetail.duration,
                durationToComplete = videoDetail.durationToComplete,
                publishedAt = videoDetail.publishedAt,
                thumbnailBigUrl = videoDetail.thumbnailBigUrl,
                thumbnailUrl = videoDetail.thumbnailUrl,
                shortDescription = videoDetail.shortDescription,
                fullDescription = videoDetail.fullDescription,
                channelIcon = videoDetail.channelIcon,
                isDownloaded = true,
                manifestUrl = videoDetail.manifestUrl,
                downloadUrl = videoDetail.downloadUrl,
                isHLSDownload = videoDetail.isHLSDownload,
                playTime = videoDetail.playTime,
                isPlayed = videoDetail.completed,
                shareUrl = videoDetail.shareUrl,
                watchLater = videoDetail.watchLater,
            )
            // isLegacyDownload is false exactly when the row id is a video UUID, and true for any
            // other id format.
            if (id.isVideoUuid()) {
                videoDetail.isLegacyDownload = false
            } else {
                videoDetail.isLegacyDownload = true
            }
            // The same object is returned whichever branch ran, so callers always get
            // isLegacyDownload set.
            return videoDetail
        }
    }

    /**
     * For example, the row at position 3 of a list yields indexId 3L instead of the -1 that map
     * sets. Every other field stays as map built it.
     */
    override fun mapIndexed(from: ContentDownloadedVideoEntity, index: Int): VideoDetail {
        return map(from).apply {
            // The Int index is widened to Long to fit indexId.
            indexId = index.toLong()
        }
    }
}
