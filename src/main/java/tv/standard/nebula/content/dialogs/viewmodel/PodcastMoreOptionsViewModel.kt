/*
 * Holds the episode shown in a podcast more-options dialog, together with the last action applied
 * to it. It runs download, saved-list and listen-progress operations against two repositories.
 * Callers start with initEpisode, which seeds the LiveData. The mark methods copy that current
 * value and do nothing when no episode has been seeded, while the engagement methods fall back to
 * the episode passed in. Each change is published as a Pair of the updated episode and an
 * EpisodeAction, and repository work runs in viewModelScope.
 */
package tv.standard.nebula.content.dialogs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import tv.standard.nebula.podcasts.content.data.managers.PodcastsEngagementRepository
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

class PodcastMoreOptionsViewModel @Inject internal constructor(
    private val exoDownloadsRepository: PodcastDownloadsRepository,
    private val podcastsEngagementRepository: PodcastsEngagementRepository
) : ViewModel() {
    /**
     * The second element is the action that produced this state; it is null for the plain
     * refreshes made by initEpisode.
     */
    private val _episodeLiveData = MutableLiveData<Pair<Episode, EpisodeAction?>>()
    val episodeLiveData: LiveData<Pair<Episode, EpisodeAction?>> = _episodeLiveData

    /**
     * Publishes the given episode at once, then replaces it with download state if a stored
     * download matches by id or by slug. The download's id is taken over, so an episode matched
     * only by slug ends up with the download's id.
     */
    fun initEpisode(episode: Episode) {
        updateEpisodeLiveData(episode)

        viewModelScope.launch {
            val downloads = exoDownloadsRepository.fetchDownloads()

            downloads.firstOrNull { it.id == episode.id || it.slug == episode.slug }?.let {
                updateEpisodeLiveData(
                    episode.copy(
                        id = it.id,
                        isDownloaded = it.isDownloaded,
                        isDownloading = it.isDownloading,
                        downloadUrl = it.downloadUrl
                    )
                )
            }
        }
    }

    fun startDownloadingEpisode(episode: Episode) {
        viewModelScope.launch {
            try {
                // Holds the url actually sent to the download, so the downloading state records
                // the fetched episode's url when the passed one was empty.
                var url = episode.url
                if (episode.url.isNotEmpty()) {
                    exoDownloadsRepository.startDownload(episode)
                } else {
                    // Without a url the episode is fetched first; nothing happens if it can't be found
                    val currentEpisode = podcastsEngagementRepository.fetchPodcastEpisode(id = episode.id)
                        ?: return@launch
                    exoDownloadsRepository.startDownload(currentEpisode)
                    url = currentEpisode.url
                }

                // Reached only after startDownload returns; a thrown exception skips this step and
                // leaves the published state unchanged.
                markEpisodeAsDownloading(url)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Emits DOWNLOAD_REMOVED, whereas cancelDownloadingEpisode emits DOWNLOAD_CANCELLED; both
     * clear the downloaded and downloading flags.
     */
    fun removeDownloadedEpisode(episode: Episode) {
        viewModelScope.launch {
            exoDownloadsRepository.deleteDownload(episode)

            markEpisodeAsCancelled(true)
        }
    }

    fun cancelDownloadingEpisode(episode: Episode) {
        viewModelScope.launch {
            exoDownloadsRepository.stopDownload(episode)

            markEpisodeAsCancelled()
        }
    }

    /**
     * Does nothing while the episode is already downloading, so a repeated start emits
     * DOWNLOAD_STARTED only once. A null url keeps the existing downloadUrl.
     */
    fun markEpisodeAsDownloading(url: String?) {
        val episode = _episodeLiveData.value?.first

        if (episode != null && !episode.isDownloading) {
            updateEpisodeLiveData(
                episode.copy(
                    isDownloaded = false,
                    isDownloading = true,
                    downloadUrl = url ?: episode.downloadUrl
                ),
                action = EpisodeAction.DOWNLOAD_STARTED
            )
        }
    }

    fun markEpisodeAsDownloaded() {
        val episode = _episodeLiveData.value?.first

        if (episode != null) {
            updateEpisodeLiveData(
                episode.copy(isDownloaded = true, isDownloading = false),
                action = EpisodeAction.DOWNLOADED
            )
        }
    }

    fun markEpisodeAsCancelled(removed: Boolean = false) {
        val episode = _episodeLiveData.value?.first

        if (episode != null) {
            updateEpisodeLiveData(
                episode.copy(isDownloaded = false, isDownloading = false),
                action = if (removed) EpisodeAction.DOWNLOAD_REMOVED else EpisodeAction.DOWNLOAD_CANCELLED
            )
        }
    }

    /**
     * The published episode is updated and actionListener is called only after the repository call
     * succeeds; on an exception neither happens. Copying the current LiveData value rather than
     * the argument keeps download fields set by earlier updates.
     */
    fun addEpisodeToSavedEpisodes(episode: Episode, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                podcastsEngagementRepository.addEpisodeToSavedEpisodes(episodeUuid = episode.id)
                val currentEpisode = _episodeLiveData.value?.first ?: episode
                updateEpisodeLiveData(currentEpisode.copy(saved = true), action = EpisodeAction.SAVED)
                actionListener()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun removeEpisodeFromSavedEpisodes(episode: Episode, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                podcastsEngagementRepository.removeEpisodeFromSavedEpisodes(episodeUuid = episode.id)
                val currentEpisode = _episodeLiveData.value?.first ?: episode
                updateEpisodeLiveData(currentEpisode.copy(saved = false), action = EpisodeAction.UNSAVED)
                actionListener()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Resets playedTime to 0 and completed to false only after the server-side progress removal
     * succeeds.
     */
    fun clearListenProgress(episode: Episode, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                podcastsEngagementRepository.removeEpisodeProgress(episodeUuid = episode.id)
                val currentEpisode = _episodeLiveData.value?.first ?: episode
                updateEpisodeLiveData(
                    currentEpisode.copy(playedTime = 0L, completed = false),
                    action = EpisodeAction.LISTEN_CLEARED)
                actionListener()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Records completion using the episode's duration and sets playedTime to it, so an episode
     * with duration 1800 ends with playedTime 1800L and completed true.
     */
    fun markEpisodeAsListened(episode: Episode, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                podcastsEngagementRepository.markEpisodeAsComplete(episodeUuid = episode.id, duration = episode.duration)
                val currentEpisode = _episodeLiveData.value?.first ?: episode
                updateEpisodeLiveData(
                    currentEpisode.copy(playedTime = currentEpisode.duration.toLong(), completed = true),
                    action = EpisodeAction.MARK_LISTENED
                )
                actionListener()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, which viewModelScope's default dispatcher
     * provides.
     */
    private fun updateEpisodeLiveData(episode: Episode, action: EpisodeAction? = null) {
        _episodeLiveData.value = Pair(episode, action)
    }
}
