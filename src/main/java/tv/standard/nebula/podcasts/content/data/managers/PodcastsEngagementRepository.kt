/*
 * Records podcast playback progress and the saved and completed state of episodes, sending each
 * change to the engagement API, publishing it through EngagementsManager and mirroring it in local
 * tables. Progress that can't reach the server is stored in the video playback table, tagged as
 * podcast content, so it can be synced later. A successful remote progress save deletes that
 * pending row. Episode state changes touch the local episode row only when it already exists.
 */
package tv.standard.nebula.podcasts.content.data.managers

import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.suspendingCallOrNull
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.network.InternetAvailability
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi
import tv.standard.nebula.podcasts.content.data.repositories.api.requests.PodcastSavedEpisodesRequest
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.videos.following.data.cache.remote.CompleteMediaRequest
import tv.standard.nebula.videos.following.data.cache.remote.UpdateMediaProgressRequest
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao

class PodcastsEngagementRepository(
    private val api: PodcastApi,
    private val engagementApi: EngagementApi,
    private val dao: PodcastDao,
    private val videoDao: VideoDao,
    private val episodesResponseMapper: EpisodesResponseMapper,
) : MediaEngagementRepository {

    /**
     * A progress at or past durationToComplete is sent as a completion instead of a position; for
     * example, progress 1800 with durationToComplete 1800 completes the media. On any exception,
     * EngagementsManager is still updated and the progress is kept locally as pending.
     */
    override suspend fun saveRemoteProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        try {
            if (progress >= durationToComplete) {
                engagementApi.completePodcastProgress(mediaId, CompleteMediaRequest(true))
            } else {
                engagementApi.updatePodcastProgress(mediaId, UpdateMediaProgressRequest(progress))
            }

            EngagementsManager.updateMediaProgress(mediaId, progress, progress >= durationToComplete)

            // Clears any pending row for this media once the server has accepted the progress, so
            // the stored progress no longer waits to be synced.
            videoDao.deletePlayback(mediaId)
        } catch (e: Exception) {
            e.printStackTrace()
            EngagementsManager.updateMediaProgress(mediaId, progress, progress >= durationToComplete)

            // Keep the progress locally so it can be synced once the remote call succeeds
            saveProgressForSyncLater(mediaId, progress.toLong(), durationToComplete)
        }
    }

    /**
     * The podcast table is always written; a pending-sync row is also added only when
     * InternetAvailability.check() returns false.
     */
    override suspend fun saveLocalProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        dao.savePlaybackTime(mediaId, progress.toLong(), progress.toLong() >= durationToComplete)

        if (InternetAvailability.check()) return

        saveProgressForSyncLater(mediaId, progress.toLong(), durationToComplete)
    }

    private suspend fun saveProgressForSyncLater(
        mediaId: String,
        progress: Long,
        durationToComplete: Long
    ) {
        videoDao.savePlaybackTime(
            videoId = mediaId,
            playTime = progress,
            isPlayed = progress >= durationToComplete,
            contentType = ContentType.Podcast
        )
    }

    /**
     * The remote call runs first, so if it throws, neither the local row nor EngagementsManager is
     * changed and the exception reaches the caller.
     */
    suspend fun addEpisodeToSavedEpisodes(episodeUuid: String) {
        engagementApi.addEpisodeToSavedEpisodes(PodcastSavedEpisodesRequest(episodeUuid))
        updateLocalEpisodeSavedState(episodeUuid, true)
        EngagementsManager.updateMediaSaveEpisode(episodeUuid, true)
    }

    suspend fun removeEpisodeFromSavedEpisodes(episodeUuid: String) {
        engagementApi.removeEpisodeFromSavedEpisodes(PodcastSavedEpisodesRequest(episodeUuid))
        updateLocalEpisodeSavedState(episodeUuid, false)
        EngagementsManager.updateMediaSaveEpisode(episodeUuid, false)
    }

    /**
     * Publishes progress 0 as not completed, and resets the local row to playedTime 0.
     */
    suspend fun removeEpisodeProgress(episodeUuid: String) {
        engagementApi.removeEpisodeProgress(episodeUuid)
        EngagementsManager.updateMediaProgress(episodeUuid, 0, false)
        updateLocalEpisodeProgressState(episodeUuid, false)
    }

    /**
     * The given duration is published as the progress, so the episode reads as fully played.
     */
    suspend fun markEpisodeAsComplete(episodeUuid: String, duration: Int) {
        engagementApi.completeEpisodeProgress(episodeUuid, CompleteMediaRequest(true))
        EngagementsManager.updateMediaProgress(episodeUuid, duration, true)
        updateLocalEpisodeProgressState(episodeUuid, true)
    }

    suspend fun fetchPodcastEpisode(id: String): Episode? = suspendingCallOrNull {
        api.requestEpisodeDetails(id)
            .let { episodesResponseMapper.map(it) }
    }

    /**
     * Episodes with no local row are skipped, and a null fetch result is skipped as well.
     */
    private suspend fun updateLocalEpisodeSavedState(podcastUuid: String, saved: Boolean) {
        if (!dao.doesEpisodeExist(podcastUuid)) return

        val entityPodcast = dao.fetchEpisode(podcastUuid)

        entityPodcast?.let {
            it.saved = saved

            dao.saveEpisode(it)
        }
    }

    private suspend fun updateLocalEpisodeProgressState(podcastUuid: String, completed: Boolean) {
        if (!dao.doesEpisodeExist(podcastUuid)) return

        val entityPodcast = dao.fetchEpisode(podcastUuid)

        entityPodcast?.let {
            it.completed = completed
            // A completed episode gets playedTime equal to its duration; for example, duration
            // 1800 gives 1800, while clearing sets 0.
            it.playedTime = if (completed) it.duration.toLong() else 0L

            dao.saveEpisode(it)
        }
    }

}
