/*
 * Loads one video's details for a weakly held view and keeps its watch-later state current. init
 * must run first to store the view and uuid. loadVideo then sends a failure to handleError or a
 * detail to handleSuccess, which may swap the category slug for its title before calling back. The
 * watch-later methods pass the repository's returned detail to the same success callback.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.channel.view.views.VideoView
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

class VideoViewModel @Inject constructor(
        private val useCase: GetVideoUseCase,
        private val followingManager: FollowingRepository,
        private val getCategoryFromSlugUseCase: GetCategoryFromSlugUseCase
) : ViewModel() {

    /**
     * Held weakly so the view model does not keep a destroyed view alive.
     */
    private var view: WeakReference<VideoView>? = null

    private var videoUuid: String? = null
    private var nextPageUrl: String? = null
    private var hasFetchedNext = false
    private var isLoading = false

    fun init(view: VideoView, videoUuid: String?) {
        this.view = WeakReference(view)
        this.videoUuid = videoUuid
    }

    fun loadVideo() {
        hasFetchedNext = false
        // Without a uuid from init nothing is fetched and the view gets no callback.
        videoUuid?.let { uuid ->
            useCase(viewModelScope, uuid) { result ->
                result.either(::handleError, ::handleSuccess)
            }
        }
    }

    internal fun handleSuccess(video: VideoDetail) {
        // A null categoryName skips the lookup and delivers the video as it is; otherwise the name
        // is resolved as a slug.
        video.categoryName?.let { name ->
            getCategoryFromSlugUseCase(viewModelScope, name) { result ->
                result.either({ failure ->
                    failure.printStackTrace()
                    // A failed lookup still shows the video, keeping the unresolved slug as its
                    // category name.
                    view.unwrap { it.onSuccessLoadedVideo(video) }
                }, { category ->
                    view.unwrap {
                        video.categoryName = category.title
                        it.onSuccessLoadedVideo(video)
                    }
                })
            }
        } ?: view.unwrap { it.onSuccessLoadedVideo(video) }

    }

    internal fun handleError(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.onErrorLoadingVideo() }
    }

    fun addVideoToWatchLater(video: VideoDetail) {
        viewModelScope.launch {
            try {
                val detail = followingManager.addVideoToWatchLater(video.videoUuid)
                // The repository returns the updated detail, so the view redraws it as if freshly
                // loaded; an exception is only logged and the view is not told.
                view.unwrap { it.onSuccessLoadedVideo(detail) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeVideoFromWatchLater(video: VideoDetail) {
        viewModelScope.launch {
            try {
                val detail = followingManager.removeVideoFromWatchLater(video.videoUuid)
                view.unwrap { it.onSuccessLoadedVideo(detail) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
