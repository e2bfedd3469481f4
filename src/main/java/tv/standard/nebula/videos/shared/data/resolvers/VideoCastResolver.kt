/*
 * Turns a video id into cast-ready Media. It first loads the video detail, then fetches its stream
 * URLs, sets the playback URL as castUrl and passes the result to the listener. Both lookups run
 * in one shared main-thread scope and are chained through nested callbacks, so the URL fetch
 * starts only after the detail lookup succeeds. A failure in either step goes to handleFailure,
 * which on an AuthorizationException logs the user out and then reports an error to the stored
 * listener.
 */
package tv.standard.nebula.videos.shared.data.resolvers

import android.os.Parcelable

import io.sentry.Sentry

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.MediaResolver
import tv.nebula.player.lib.domain.MediaType
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

class VideoCastResolver @Inject constructor(
    private val getVideoUseCase: GetVideoUseCase,
    private val getBothUrlsUseCase: GetStreamAndDownloadUrlsUseCase,
    private val logoutUseCase: LogoutUseCase
) : CastResolver {

    /**
     * The logout callbacks receive no listener, so this field is kept for them to report errors.
     * Each resolve call replaces it, so errors reach the latest caller.
     */
    private var listener: MediaResolver.Listener? = null
    /**
     * SupervisorJob stops one failed use-case job from cancelling the others. Main.immediate runs
     * callbacks at once when the code is already on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun resolve(mediaId: String, extras: Parcelable?, listener: MediaResolver.Listener, playWhenReady: Boolean?) {
        this.listener = listener
        getVideoUseCase(scope, params = mediaId) { either ->
            either.either(::handleFailure) { videoDetail ->
                getBothUrlsUseCase(scope, videoDetail.videoUuid) { urlResult ->
                    urlResult.either(::handleFailure) { urls ->
                        val media = videoDetail.toMedia()
                            .copy(
                                castUrl = urls.playbackUrl
                            )
                        // Start over once the video has been watched to completion
                        val playTime =
                            if (videoDetail.playTime >= videoDetail.durationToComplete) {
                                // Example: a playTime of 600 with a durationToComplete of 580
                                // resolves to 0, so playback starts from the beginning.
                                0L
                            } else {
                                videoDetail.playTime
                            }
                        listener.onMediaResolved(
                            media,
                            MediaConfiguration(playWhenReady = true, playTime, false, MediaType.Video),
                            ContentType.Video
                        )
                    }
                }
            }
        }
    }

    /**
     * Failures other than AuthorizationException are only printed, and the listener is not called
     * for them.
     */
    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        if (failure is AuthorizationException) {
            Sentry.captureMessage("Logout from AuthorizationException ($failure) in CastViewModel")
            logoutUseCase(scope, null) {
                it.either(::handleLogoutFailure, ::handleLogoutSuccess)
            }
        }
    }

    internal fun handleLogoutSuccess(isSuccess: Boolean) {
        // The Boolean result is not read, so every successful logout ends in the same error report
        // with no cause.
        listener?.onMediaError(true, ContentType.Video, null)
    }
    internal fun handleLogoutFailure(failure: Failure) {
        failure.printStackTrace()
        listener?.onMediaError(true, ContentType.Video, failure)
    }

}
