/*
 * Loads playback data for a PlayerView and passes results or errors back to it. A caller first
 * binds the view and an id with initVideo or initLesson, then calls playVideo or playLessonVideo.
 * Each of those starts a use case on viewModelScope, and either() sends its result to a failure
 * handler or to a success handler that hides the loading indicator and gives the data to the view.
 * A video takes its URLs from the fetched detail when the download tracker lists it as downloaded,
 * and otherwise from a second stream-URL request. The class also loads the user and saves or reads
 * the chosen caption option.
 */
package tv.standard.nebula.content.player.view.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.domain.usecases.GetUserUseCase
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.content.player.view.views.PlayerView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.getTAG
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException
import tv.standard.nebula.videos.shared.domain.usecases.GetLessonVideoUseCase
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

class PlayerViewModel @Inject constructor(
    private val videoUseCase: GetVideoUseCase,
    private val bothUseCase: GetStreamAndDownloadUrlsUseCase,
    private val lessonStreamUseCase: GetLessonVideoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userUseCase: GetUserUseCase,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Callbacks read this field when they finish, so results go to whichever view was bound last
     * and are dropped when it is null.
     */
    private var view: PlayerView? = null
    private var video: VideoDetail? = null
    private var videoUuid: String? = null
    private var lessonId: String? = null

    companion object {
        const val KEY_PREF_CC = "KEY_PREF_CC"
    }

    /**
     * Stores the view and id only and fetches nothing; the lessonId set by initLesson is left as
     * it is.
     */
    fun initVideo(view: PlayerView, videoUuid: String) {
        this.view = view
        this.videoUuid = videoUuid
    }

    fun initLesson(view: PlayerView, lessonUuid: String) {
        this.view = view
        this.lessonId = lessonUuid
    }

    fun loadUser() {
        userUseCase(scope = viewModelScope, params = true) {
            it.either(::handleFailureUser, ::handleSuccessUser)
        }
    }

    fun playLessonVideo() {
        // Without an earlier initLesson this returns quietly and no loading indicator is shown.
        val lessonId = this.lessonId ?: return
        view?.showLoading()
        lessonStreamUseCase(scope = viewModelScope, params = lessonId) {
            it.either(::handleFailure, ::handleLessonSuccess)
        }
    }

    fun playNextLesson(lessonId: String?) {
        view?.showLoading()
        // Uses the passed id instead of the stored one, so the lessonId field stays unchanged.
        lessonStreamUseCase(scope = viewModelScope, params = lessonId!!) {
            it.either(::handleFailure, ::handleLessonSuccess)
        }
    }

    fun playVideo(trackerManager: ExoDownloadTrackerManager, contentContext: ContentContext? = null) {
        val videoUuid = this.videoUuid ?: run {
            Log.d(getTAG(), "Player: Video UUID is null")
            return
        }
        
        Log.d(getTAG(), "Player: Starting video fetch, view: $view")
        view?.showLoading()
        videoUseCase(scope = viewModelScope, params = videoUuid) { getVideoResult ->
            getVideoResult.either({ failure ->
                Log.d(getTAG(), "Player: exception: $failure")
                // An authorization failure is sent to Sentry and then triggers logout. Both logout
                // handlers call view.logout(), so the view logs out whether the logout call
                // succeeds or fails.
                if (failure is AuthorizationException) {
                    Sentry.captureMessage("Logout from AuthorizationException ($failure) in PlayerViewModel when attempting to playVideo")
                    logoutUseCase(scope = viewModelScope, params = null) {
                        it.either(::handleLogoutFailure, ::handleLogoutSuccess)
                    }
                } else {
                    view?.onErrorLoadingVideo(failure)
                }
                Unit
            }, { video ->
                this.video = video
                video?.contentContext = contentContext
                
                // Update video UUID if needed
                if (this.videoUuid?.isVideoUuid() == false) {
                    // A stored id that is not in video UUID form is replaced by the detail's
                    // videoUuid, so the stream-URL request below gets a UUID.
                    this.videoUuid = video.videoUuid
                }
                
                // Check if video is downloaded
                if (trackerManager.isDownloadedId(video.videoId) && 
                    (video.manifestUrl != null || video.downloadUrl != null)) {
                    // This branch needs a tracked download and at least one of manifestUrl or
                    // downloadUrl. A download with neither URL still goes on to the stream-URL
                    // fetch.
                    Log.d(getTAG(), "Player: Downloaded video, view: $view")
                    handleSuccess(video, video.playTime)
                } else {
                    Log.d(getTAG(), "Player: Getting stream urls, view: $view")
                    bothUseCase(scope = viewModelScope, params = this.videoUuid!!) {
                        it.either(::handleFailure) { mediaUrls ->
                            video.manifestUrl = mediaUrls.playbackUrl
                            // The manifest and cast targets both get the same playbackUrl before
                            // the detail is passed on with its stored playTime.
                            video.castUrl = mediaUrls.playbackUrl
                            handleSuccess(video, video.playTime)
                        }
                    }
                }
            })
        }
    }

    private fun handleSuccess(video: VideoDetail, playTime: Long) {
        Log.d(getTAG(), "Player: Video success, view: $view")
        view?.let {
            it.hideLoading()
            it.onSuccessLoadedVideo(video, playTime)
        }
    }

    private fun handleLessonSuccess(urls: MediaUrls) {
        view?.let {
            it.hideLoading()
            it.onSuccessLoadedLessonVideo(urls)
        }
    }

    /**
     * This handler serves both the lesson fetch and the stream-URL fetch, and unlike the success
     * handlers it does not call hideLoading.
     */
    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        Log.d(getTAG(), "Player: Failure loading stream urls $failure")
        view?.onErrorLoadingVideo(failure)
    }

    internal fun handleLogoutSuccess(result: Boolean) {
        view?.logout()
    }

    internal fun handleLogoutFailure(failure: Failure) {
        failure.printStackTrace()
        view?.logout()
    }

    internal fun handleSuccessUser(userInfo: UserInfo) {
        view?.onSuccessLoadUser(userInfo)
    }

    /**
     * A failed user load is only printed, and the view is not told.
     */
    internal fun handleFailureUser(failure: Failure) {
        failure.printStackTrace()
    }

    fun saveSelectedCC(cc: Int) {
        // The value is stored under KEY_PREF_CC, the same key that fetchSelectedCCOption reads.
        preferenceManager.save(cc, KEY_PREF_CC)
    }

    fun fetchSelectedCCOption() {
        // The read runs in a coroutine, and when nothing is stored the null result skips
        // setupSelectedCC.
        viewModelScope.launch {
            preferenceManager.get<Int>(KEY_PREF_CC, Int::class.java)?.let {
                view?.setupSelectedCC(it)
            }
        }
    }
}
