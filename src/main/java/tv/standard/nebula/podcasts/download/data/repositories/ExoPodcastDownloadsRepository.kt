/*
 * Coordinates podcast downloads between the local episode table, the ExoDownloadManager and
 * EngagementsManager. Starting a download triggers the media download, saves a row marked as
 * downloading, and announces the downloading state. When the media finishes,
 * markEpisodeAsDownloaded flips the stored flags and announces the downloaded state. Stopping and
 * deleting both remove the row before acting on the media. Reads combine stored rows with the
 * manager's view of which media is actually present.
 */
package tv.standard.nebula.podcasts.download.data.repositories

import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity
import tv.standard.nebula.podcasts.download.data.mappers.EpisodeToEpisodeEntityMapper
import tv.standard.nebula.podcasts.download.domain.repositories.AlreadyContentDownloadedException
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository
import tv.standard.nebula.core.di.hilt.annotations.PodcastDownloadServiceBridgeType

class ExoPodcastDownloadsRepository @Inject constructor(
    private val podcastDao: PodcastDao,
    @param:PodcastDownloadServiceBridgeType
    private val bridge: DownloadServiceBridge,
    private val exoDownloadManager: ExoDownloadManager
) : PodcastDownloadsRepository {

    private val episodeMapper: Mapper<Episode, EpisodeDetailEntity> = EpisodeToEpisodeEntityMapper()

    override suspend fun fetchDownloads(): List<Episode> {
        // A stored row is dropped when the manager reports its media as not downloaded, so the
        // table alone never decides what counts as downloaded.
        return podcastDao.fetchDownloadedPodcasts().filter {
            exoDownloadManager.isMediaDownloaded(it.id)
        }.let(episodeMapper::mapListReverse)
    }

    override suspend fun fetchDownloadingOrDownloadedPodcasts(): List<Episode> {
        return podcastDao.fetchDownloadingOrDownloadedPodcasts().filter {
            // Rows still flagged as downloading are kept even though their media is incomplete.
            exoDownloadManager.isMediaDownloaded(it.id) || it.isDownloading
        }.let(episodeMapper::mapListReverse)
    }

    @Throws(AlreadyContentDownloadedException::class)
    override suspend fun startDownload(episode: Episode) {
        // The match uses Episode equality against the mapped stored rows, not just the id.
        val alreadyDownloaded = fetchDownloads().contains(episode)
        if (alreadyDownloaded) {
            throw AlreadyContentDownloadedException()
        }
        exoDownloadManager.download(episode.id, episode.url, bridge)
        episodeMapper.map(episode).apply {
            // The mapped entity carries the caller's flag, which may be false, so it is forced on
            // before saving.
            isDownloading = true
        }.run {
            podcastDao.saveEpisode(this)
            EngagementsManager.updateEpisodeDownload(
                episode.copy(
                    isDownloaded = false,
                    isDownloading = true,
                )
            )
        }
    }

    override suspend fun deleteDownload(episode: Episode) {
        // The row is removed first; the also block runs after that, whatever deletePodcast
        // returns.
        podcastDao.deletePodcast(episode.id).also {
            exoDownloadManager.deleteDownload(episode.id, bridge)
            EngagementsManager.updateEpisodeDownload(
                episode.copy(
                    isDownloaded = false,
                    isDownloading = false,
                )
            )
        }
    }

    override suspend fun stopDownload(episode: Episode) {
        podcastDao.deletePodcast(episode.id).also {
            // Stops the transfer instead of deleting downloaded media. The row removal and the
            // announced state match deleteDownload.
            exoDownloadManager.stopDownload(episode.id, bridge)
            EngagementsManager.updateEpisodeDownload(
                episode.copy(
                    isDownloaded = false,
                    isDownloading = false,
                )
            )
        }
    }

    override suspend fun markEpisodeAsDownloaded(episodeId: String) {
        // An unknown id leaves everything untouched and sends no update.
        podcastDao.fetchEpisode(episodeId)?.apply {
            isDownloading = false
            isDownloaded = true
            podcastDao.saveEpisode(this)
            episodeMapper.mapReverse(this).run {
                EngagementsManager.updateEpisodeDownload(
                    copy(
                        isDownloaded = true,
                        isDownloading = false,
                    )
                )
            }
        }
    }

    override suspend fun checkIfContentIsDownloaded(episodeId: String): Boolean =
        podcastDao.fetchEpisode(episodeId) != null
}
