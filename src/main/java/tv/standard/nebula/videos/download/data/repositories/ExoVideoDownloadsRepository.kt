/*
 * Keeps a local table of downloaded-video entities in step with ExoDownloadManager and reports
 * each status change to EngagementsManager. startDownload stores an entity flagged as downloading
 * and then asks the manager to download. markVideoAsDownloaded later flips those flags.
 * deleteDownload and stopDownload remove the entity and cancel the download in the manager. Both
 * list methods combine the stored flags with the manager's own check, and mark an entry as legacy
 * when its id is not a video UUID.
 */
package tv.standard.nebula.videos.download.data.repositories

import java.io.IOException
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.di.hilt.annotations.VideoDownloadServiceBridgeType
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity

/**
 * Manages video downloads using ExoPlayer's download service, implements video download repository interface,
 * and handles tasks like fetching videos, downloading, deleting, and stopping downloads.
 */
class ExoVideoDownloadsRepository @Inject constructor(
    private val videoDao: VideoDao,
    private val contentDao: DownloadedDao,
    @param:VideoDownloadServiceBridgeType
    private val videoServiceBridge: DownloadServiceBridge,
    var exoDownloadManager: ExoDownloadManager,
) : VideoDownloadsRepository {
    override suspend fun fetchDownloads(): List<VideoDetail> {
        return contentDao.getAllVideoDownloads()
            .filter {
                // A video counts as finished only when the stored flags say downloaded and not
                // downloading, and the manager also confirms the media is present.
                it.videoDetail.isDownloaded
                    && !it.videoDetail.isDownloading
                    && exoDownloadManager.isMediaDownloaded(it.id)
            }
            .map { it.videoDetail.apply { isLegacyDownload = !it.id.isVideoUuid() } }
    }

    override suspend fun loadDownloadingOrDownloadedVideos(): List<VideoDetail> {
        return contentDao.getAllVideoDownloads()
            .filter {
                // Because && binds tighter than ||, an entity flagged as downloading always
                // passes. A downloaded one passes only if the manager confirms its media.
                exoDownloadManager.isMediaDownloaded(
                    it.id
                ) && it.videoDetail.isDownloaded || it.videoDetail.isDownloading
            }
            .map { it.videoDetail.apply { isLegacyDownload = !it.id.isVideoUuid() } }
    }

    override suspend fun markVideoAsDownloaded(
        videoId: String,
    ) {
        // The stored entity's detail is mutated in place and then reinserted. If no entity matches
        // the id, the store is left unchanged.
        contentDao.fetchDownloadedVideoFromId(videoId)?.let {
            it.videoDetail.apply {
                isDownloaded = true
                isDownloading = false
            }
            contentDao.insert(it)
        }

        // This runs after the store write so that fetchDownloads sees the new flags. The
        // engagement update is sent only if the manager also reports the media as downloaded.
        fetchDownloads().find { it.videoUuid == videoId }?.let {
            EngagementsManager.updateVideoDownload(
                it.copy(
                    isDownloaded = true,
                    isDownloading = false
                )
            )
        }
    }

    /// Create ContentDownloadedVideoEntity when starting video download and insert the same into contentDao
    @Throws(IOException::class)
    override suspend fun startDownload(videoDetail: VideoDetail) {
        // Without a manifest URL, nothing is stored or downloaded.
        val manifestUrl = videoDetail.manifestUrl ?: return

        // The entity is written before the manager check, so calling this again on an existing
        // download still rewrites the entity with isDownloading set to true.
        contentDao.insert(
            ContentDownloadedVideoEntity(
                videoDetail.videoUuid,
                videoDetail.friendlyTitle,
                videoDetail.videoUuid,
                videoDetail.copy(isDownloading = true)
            )
        )

        // A download the manager already knows about is not restarted, and no engagement update is
        // sent for it.
        if (!exoDownloadManager.isVideoDownloadedOrDownloading(videoDetail.videoUuid)) {
            exoDownloadManager.download(
                id = videoDetail.videoUuid,
                url = manifestUrl,
                bridge = videoServiceBridge
            )

            EngagementsManager.updateVideoDownload(
                videoDetail.copy(
                    isDownloaded = false,
                    isDownloading = true
                )
            )
        }
    }

    override suspend fun deleteDownload(video: VideoDetail) {
        // Legacy downloads are keyed by videoId and the rest by videoUuid. The manager and the
        // store must both be addressed with the same key.
        val videoDownloadId = if (video.isLegacyDownload) {
            video.videoId
        } else {
            video.videoUuid
        }

        exoDownloadManager.deleteDownload(videoDownloadId, videoServiceBridge)

        contentDao.deleteFromId(videoDownloadId)

        EngagementsManager.updateVideoDownload(
            video.copy(
                isDownloaded = false,
                isDownloading = false
            )
        )
    }

    override suspend fun stopDownload(video: VideoDetail) {
        // The entity is removed first, so the video drops out of both lists even when the manager
        // no longer reports it as downloading.
        contentDao.deleteFromId(video.videoUuid)

        if (exoDownloadManager.isVideoDownloading(video.videoUuid)) {
            exoDownloadManager.stopDownload(video.videoUuid, videoServiceBridge)
        }

        EngagementsManager.updateVideoDownload(
            video.copy(
                isDownloaded = false,
                isDownloading = false
            )
        )
    }
}
