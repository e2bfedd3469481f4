package tv.standard.nebula.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.videos.following.data.cache.remote.CompleteMediaRequest
import tv.standard.nebula.videos.following.data.cache.remote.UpdateMediaProgressRequest
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao
import tv.standard.nebula.videos.shared.data.local.entities.PlaybackEntity

/**
 * Two-way sync of locally stored playback progress for videos and podcasts. For each item,
 * whichever side changed last wins. Remote entries that have no local playback are copied into
 * downloaded videos or podcast episodes.
 */
@HiltWorker
class SyncPlaybackProgressWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val engagementApi: EngagementApi,
    private val podcastApi: PodcastApi,
    val videoDao: VideoDao,
    val downloadedDao: DownloadedDao,
    val podcastDao: PodcastDao
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Loads every local progress playback, then reconciles videos first and podcasts second
     * against the server. When there are no local playbacks, the server is never contacted and the
     * worker reports success. Any exception from the DAOs or the API ends the run as a failure,
     * with the message stored under the "error" key of the output data.
     */
    override suspend fun doWork(): Result {
        try {
            var result: Result = Result.success()

            withContext(Dispatchers.IO) {
                // These rows are the input for both syncs. Each row is later filtered by
                // contentType to pick the video or podcast path.
                val playbacksList = videoDao.fetchAllProgressPlaybacks()
                if (playbacksList.isNotEmpty()) {
                    runBlocking {
                        // The earliest local updatedAt becomes the lower bound for both remote
                        // queries. For example, with rows updated at 10:00 and 10:05, the string
                        // form of 10:00 is sent, so remote entries touched since the oldest local
                        // change are returned.
                        val minUpdatedPlayback = playbacksList.minWith(compareBy { it.updatedAt }).updatedAt.toString()
                        syncTheVideoEngagements(playbacksList, minUpdatedPlayback)
                        syncThePodcastEngagements(playbacksList, minUpdatedPlayback)
                        result = Result.success()
                    }
                }
            }
            return result
        } catch (ex: Exception) {
            // The local playback rows that were not yet processed stay in place, because rows are
            // deleted only after their own successful push or pull.
            ex.printStackTrace()
            return Result.failure(Data.Builder().putString("error", ex.localizedMessage).build())
        }
    }

    private suspend fun syncTheVideoEngagements(playbacksList: List<PlaybackEntity>, minUpdatedPlaybackTime: String) {
        withContext(Dispatchers.IO) {
            // The result is limited to remote video engagements changed since the given time.
            var videoEngagementResponse = engagementApi.getVideoEpisodeEngagementsList(minUpdatedPlaybackTime)

            // This mutable copy is the work list. Matched entries are removed during the first
            // pass, so the second pass only sees remote entries that have no local playback.
            val engagementList = videoEngagementResponse.engagementsList.toMutableList()
            playbacksList.filter {
                it.contentType == ContentType.Video.raw
            }.forEach { localPlayback ->
                launch {
                    // Each launch is joined before the next item starts, so the local playbacks
                    // are handled one at a time against a list that only this loop changes.
                    val indexOfVideo = engagementList.indexOfFirst { localPlayback.videoId == it.id }
                    if (indexOfVideo == -1) {
                        // With no remote counterpart, the local progress is pushed to the server
                        // and the local playback row is then deleted.
                        saveVideoProgress(localPlayback.videoId, localPlayback.playTime, localPlayback.isPlayed)
                    } else {
                        val remotePlayback = engagementList[indexOfVideo]
                        // Remote wins only when its timestamp is strictly later. A missing remote
                        // timestamp or an equal one falls through to the else branch, which pushes
                        // the local value. A null remote progress is written as 0, and a null
                        // completed is written as false.
                        if (remotePlayback.progress?.updatedAt != null && remotePlayback.progress?.updatedAt!!.isAfter(localPlayback.updatedAt)) {
                            // updates records from remote to local
                            downloadedDao.updatePlaybackTime(
                                remotePlayback.id,
                                (remotePlayback.progress?.progress ?: 0).toLong(),
                                isPlayed = remotePlayback.progress?.completed == true
                            )
                        } else {
                            saveVideoProgress(localPlayback.videoId, localPlayback.playTime, localPlayback.isPlayed)
                            engagementList.removeAt(indexOfVideo)
                            return@launch // then remove the item from the list and work on next playback
                        }
                        // The list has not changed since the lookup, so this id is the same as
                        // remotePlayback.id. The local row is dropped because the remote value now
                        // stands.
                        videoDao.deletePlayback(engagementList[indexOfVideo].id)
                        engagementList.removeAt(indexOfVideo)
                    }
                }.join()
            }
            if (engagementList.isEmpty()) {
                return@withContext
            }
            // update the remaining items in the DB
            var engagementEntry = engagementList[0]
            // A remote entry whose id has no downloaded video gives null here. It is then skipped
            // and only removed from the list.
            var localMedia = downloadedDao.fetchDownloadedVideoFromId(engagementList[0].id)
            do {
                with(localMedia) {
                    if (this != null) {
                        // The remote completed flag sets both isPlayed and completed, and a
                        // missing watchLater becomes false.
                        this.videoDetail.watchLater = engagementEntry.watchLater == true
                        this.videoDetail.playTime = (engagementEntry.progress?.progress ?: 0).toLong()
                        this.videoDetail.isPlayed = engagementEntry.progress?.completed == true
                        this.videoDetail.completed = engagementEntry.progress?.completed == true
                        downloadedDao.insert(this)
                    }
                }
                // The entry is always at index 0, so this removal advances the loop. The loop ends
                // once the list is empty.
                engagementList.remove(engagementEntry)

                if (engagementList.isEmpty()) {
                    return@withContext
                }
                engagementEntry = engagementList[0]
                localMedia = downloadedDao.fetchDownloadedVideoFromId(engagementEntry.id)
            } while (engagementList.isNotEmpty())
        }
    }

    private suspend fun syncThePodcastEngagements(playbacksList: List<PlaybackEntity>, minUpdatedPlaybackTime: String) {
        withContext(Dispatchers.IO) {
            var podcastsEngagementEntities = engagementApi.getPodcastEpisodeEngagementsList(minUpdatedPlaybackTime)

            val engagementList = podcastsEngagementEntities.engagementsList.toMutableList()

            playbacksList.filter {
                it.contentType == ContentType.Podcast.raw
            }.forEach { localPlayback ->
                launch {
                    // Podcast playbacks are matched by the videoId field of the shared playback
                    // row against the episode id.
                    val indexOfPodcast = engagementList.indexOfFirst {localPlayback.videoId == it.id }
                    if (indexOfPodcast == -1) {
                        savePodcastProgress(localPlayback.videoId, localPlayback.playTime, localPlayback.isPlayed)
                    } else {
                        val remotePlayback = engagementList[indexOfPodcast]
                        // The same rule as for videos applies here: the remote value must be
                        // strictly newer to win, otherwise the local value is pushed.
                        if (remotePlayback.progress?.updatedAt != null && remotePlayback.progress?.updatedAt!!.isAfter(localPlayback.updatedAt)) {
                            // updates records from remote to local
                            podcastDao.savePlaybackTime(
                                remotePlayback.id,
                                (remotePlayback.progress?.progress ?: 0).toLong(),
                                completed = remotePlayback.progress?.completed == true
                            )
                        } else {
                            savePodcastProgress(localPlayback.videoId, localPlayback.playTime, localPlayback.isPlayed)
                            engagementList.removeAt(indexOfPodcast)
                            return@launch
                        }
                        // Podcast playback rows live in the same table as video playbacks, so they
                        // are removed through videoDao.
                        videoDao.deletePlayback(engagementList[indexOfPodcast].id)
                        engagementList.removeAt(indexOfPodcast)
                    }
                }.join()
            }
            if (engagementList.isEmpty()) {
                return@withContext
            }
            // update the remaining items in the DB
            var engagementEntry = engagementList[0]
            // The remaining podcast entries are looked up among the downloaded episodes.
            var localMedia = podcastDao.fetchEpisode(engagementList[0].id)
            do {
                with(localMedia) {
                    if (this != null) {
                        // Only progress and completion are copied for episodes. The podcast path
                        // has no watch-later flag.
                        this.playedTime = (engagementEntry.progress?.progress ?: 0).toLong()
                        this.completed = engagementEntry.progress?.completed == true
                        podcastDao.saveEpisode(this)
                    }
                }
                engagementList.remove(engagementEntry)

                if (engagementList.isEmpty()) {
                    return@withContext
                }

                engagementEntry = engagementList[0]
                localMedia = podcastDao.fetchEpisode(engagementEntry.id)
            } while (engagementList.isNotEmpty())
        }
    }

    /**
     * A completed item is sent as a completion request, and any other item as a progress update.
     * The local row is deleted only after the API call returns, so a thrown error leaves the row
     * for the next run.
     */
    private suspend fun saveVideoProgress(mediaId: String, progress: Long, isPlayed: Boolean) {
        if (isPlayed) {
            val remoteRequest = CompleteMediaRequest(isPlayed)
            engagementApi.completeVideoProgress(mediaId, remoteRequest)
        } else {
            // Progress is stored as Long but sent as Int.
            val remoteRequest = UpdateMediaProgressRequest(progress.toInt())

            engagementApi.updateVideoProgress(mediaId, remoteRequest)
        }
        videoDao.deletePlayback(mediaId) // remove from local db
    }

    private suspend fun savePodcastProgress(mediaId: String, progress: Long, isPlayed: Boolean) {
        if (isPlayed) {
            val remoteRequest = CompleteMediaRequest(isPlayed)
            engagementApi.completePodcastProgress(mediaId, remoteRequest)
        } else {
            val remoteRequest = UpdateMediaProgressRequest(progress.toInt())
            engagementApi.updatePodcastProgress(mediaId, remoteRequest)
        }
        // The delete goes through the shared playback table, the same one used for videos.
        videoDao.deletePlayback(mediaId)
    }
}
