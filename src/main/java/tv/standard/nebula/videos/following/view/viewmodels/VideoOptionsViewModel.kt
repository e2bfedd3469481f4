/*
 * Wraps FollowingRepository calls that clear progress, mark content complete and add or remove
 * watch-later entries, each run in a coroutine launched in viewModelScope. No method throws to its
 * caller: a failure is caught and reported through the callback. The methods share no state here,
 * so they can be called in any order.
 */
package tv.standard.nebula.videos.following.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository

class VideoOptionsViewModel @Inject constructor(
    private val followingManager: FollowingRepository,
) : ViewModel() {

    /**
     * onComplete gets true only after the repository call returns without throwing. The default
     * no-op lets callers ignore the result.
     */
    fun removeVideoProgress(videoUuid: String, onComplete: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            try {
                followingManager.removeVideoProgress(videoUuid)
                onComplete(true)
            } catch (e: Exception) {
                // Catching Exception also catches the CancellationException raised if the scope is
                // cancelled mid-call, so false is reported in that case too.
                onComplete(false)
                e.printStackTrace()
            }
        }
    }

    fun removeLessonProgress(lessonUuid: String, onComplete: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            try {
                followingManager.removeLessonProgress(lessonUuid)
                onComplete(true)
            } catch (e: Exception) {
                onComplete(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other methods, callback takes no result and runs on both success and failure, so
     * callers cannot tell the two apart.
     */
    fun markVideoAsWatched(videoUuid: String, duration: Int, callback: () -> Unit) {
        viewModelScope.launch {
            try {
                followingManager.markVideoAsComplete(videoUuid, duration)
                callback()
            } catch (e: Exception) {
                callback()
                e.printStackTrace()
            }
        }
    }

    fun markLessonAsWatched(lessonUuid: String, duration: Int, onComplete: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            try {
                followingManager.markLessonAsComplete(lessonUuid, duration)
                onComplete(true)
            } catch (e: Exception) {
                onComplete(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * Only video.videoUuid reaches the repository.
     */
    fun addVideoToWatchLater(
        video: VideoDetail,
        onComplete: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                followingManager.addVideoToWatchLater(video.videoUuid)
                onComplete(true)
            } catch (e: Exception) {
                // Here the stack trace is printed before the callback runs, so output from
                // onComplete follows it.
                e.printStackTrace()
                onComplete(false)
            }
        }
    }

    fun removeVideoFromWatchLater(
        video: VideoDetail,
        onComplete: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                followingManager.removeVideoFromWatchLater(video.videoUuid)
                onComplete(true)
            } catch (e: Exception) {
                onComplete(false)
                e.printStackTrace()
            }
        }
    }
}
