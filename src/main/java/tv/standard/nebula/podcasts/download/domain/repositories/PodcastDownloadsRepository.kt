/*
 * Contract for listing, checking, starting, stopping and deleting episode downloads, and for
 * marking one as downloaded, all through suspend functions that run in coroutines. Some calls take
 * the whole Episode, others only its id string.
 */
package tv.standard.nebula.podcasts.download.domain.repositories

import tv.standard.nebula.podcasts.content.domain.models.Episode

interface PodcastDownloadsRepository {

    @Throws
    suspend fun fetchDownloads(): List<Episode>

    @Throws
    suspend fun fetchDownloadingOrDownloadedPodcasts(): List<Episode>

    @Throws
    suspend fun checkIfContentIsDownloaded(episodeId: String): Boolean

    /**
     * This is the only method that names a specific exception in its throws declaration.
     */
    @Throws(AlreadyContentDownloadedException::class)
    suspend fun startDownload(episode: Episode)

    @Throws
    suspend fun stopDownload(episode: Episode)

    @Throws
    suspend fun deleteDownload(episode: Episode)

    @Throws
    suspend fun markEpisodeAsDownloaded(episodeId: String)
}
