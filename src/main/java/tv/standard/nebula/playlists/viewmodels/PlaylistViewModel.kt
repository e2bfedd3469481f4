/*
 * Loads a playlist page by page and marks each video with its download status. loadPlaylist reads
 * the local downloading and downloaded videos, requests the page named by nextPage, and lets
 * Mavericks' execute pass each Async result to a reducer. On success the reducer copies download
 * flags onto matching videos and advances nextPage and isLastPage for later calls. Once isLastPage
 * is set, calls return early. The companion and Factory let Dagger's assisted injection build the
 * view model with its initial state.
 */
package tv.standard.nebula.playlists.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.playlist.domain.PlaylistRepository
import tv.standard.nebula.videos.download.data.repositories.ExoVideoDownloadsRepository

/**
 * Mavericks ViewModel for Playlist screen.
 *
 * @param [state] - Mavericks state of Playlist screen.
 * @param [repository] - Playlist repository.
 */
class PlaylistViewModel @AssistedInject constructor(
    @Assisted state: PlaylistState,
    private val repository: PlaylistRepository,
    private val downloadsRepository: ExoVideoDownloadsRepository,
    private val authManager: AuthManager
) : MavericksViewModel<PlaylistState>(state) {

    /**
     * Cursor for the next request, kept outside state and updated by the reducer below; null on
     * the first request.
     */
    var nextPage: String? = null
    var isLastPage = false

    fun loadPlaylist(playlistSlug: String, query: Map<String, String> = emptyMap()) {
        if (isLastPage) return

        viewModelScope.launch {
            val downloadingAndDownloadedVideos = downloadsRepository.loadDownloadingOrDownloadedVideos()
            val videosFlow = repository.loadPlaylist(playlistSlug, query, nextPage)
            val downloadTransform: (PlaylistState, Async<Pair<List<VideoDetail>, String?>>) -> PlaylistState =
                { state, videos ->
                    if (videos is Success) {
                        val (videoList, nextPageUrl) = videos()
                        // Keyed by possibleDownloadId; with duplicate ids the last video wins, so
                        // only it gets the flags.
                        val videosMap = videoList.associateBy { it.possibleDownloadId() }
                        downloadingAndDownloadedVideos.forEach { originVideo ->
                            val video = videosMap[originVideo.possibleDownloadId()] ?: return@forEach
                            video.isDownloading = originVideo.isDownloading
                            video.isDownloaded = originVideo.isDownloaded
                        }
                        nextPage = nextPageUrl
                        // Example: a page returning "url2" sets nextPage to url2 and keeps paging.
                        // A null next URL ends paging, so later loadPlaylist calls do nothing.
                        isLastPage = nextPageUrl == null
                    }
                    state.copy(
                        videosResponse = videos,
                        isNextPageLoading = nextPage != null,
                        video = null
                    )
                }
            videosFlow.execute(reducer = downloadTransform)
        }
    }

    suspend fun isUserWithClasses(): Boolean = authManager.isUserWithClassAccess(false)

    /**
     * Receives [PlaylistViewModel]'s instance via assisted injection.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PlaylistViewModel, PlaylistState> {
        override fun create(state: PlaylistState): PlaylistViewModel
    }

    /**
     * Creates [PlaylistViewModel]'s instance delegating from view to the ViewModelFactory.
     */
    companion object : MavericksViewModelFactory<PlaylistViewModel, PlaylistState> by HiltMavericksViewModelFactory(
        PlaylistViewModel::class.java
    )
}
