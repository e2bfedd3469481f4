/*
 * Resolves a video id into Media and a MediaConfiguration for the player. It loads the video
 * detail and uses it as it is when the video is downloaded and already has a manifest or download
 * URL. Otherwise it fetches stream URLs and writes the playback URL into the detail first.
 * handleSuccess then picks the URL and start position and calls the listener once on each
 * successful path. An authorization failure on the detail lookup logs the user out before the
 * error is reported.
 */
package tv.standard.nebula.videos.shared.data.resolvers

import android.os.Parcelable

import io.sentry.Sentry

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.domain.MediaResolver
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.MediaType
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.shared.domain.repositories.AuthorizationException
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase

class VideoResolver @Inject constructor(
    private val trackerManager: ExoDownloadTrackerManager,
    private val videoUseCase: GetVideoUseCase,
    private val bothUseCase: GetStreamAndDownloadUrlsUseCase,
    private val logoutUseCase: LogoutUseCase
) : MediaResolver {

    /**
     * Both use cases launch their work in this main-thread scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun resolve(
        mediaId: String,
        extras: Parcelable?,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        playVideo(mediaId, trackerManager, listener, playWhenReady)
    }

    private fun playVideo(
        videoUuid: String,
        trackerManager: ExoDownloadTrackerManager,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        videoUseCase(coroutineScope, videoUuid) { result ->
            result.either({ failure: Failure ->
                if (failure is AuthorizationException) {
                    Sentry.captureMessage("Logout from AuthorizationException ($failure) in PlayerViewModel when attempting to playVideo")
                    // Either outcome of the logout reports the original authorization failure, not
                    // the logout result.
                    logoutUseCase(coroutineScope, null) {
                        it.either(
                            { listener.onMediaError(false, ContentType.Video, failure) },
                            { listener.onMediaError(false, ContentType.Video, failure) }
                        )
                    }
                } else {
                    listener.onMediaError(false, ContentType.Video, failure)
                }
            }, { video: VideoDetail ->
                if (trackerManager.isDownloadedId(video.videoId) && (video.manifestUrl != null || video.downloadUrl != null)) {
                    val playTime = video.playTime
                    handleSuccess(video, playTime, listener, playWhenReady)
                } else {
                    bothUseCase(coroutineScope, videoUuid) {
                        it.either(
                            { failure -> listener.onMediaError(false, ContentType.Video, failure) },
                            { urls ->
                                video.manifestUrl = urls.playbackUrl
                                // These fields are set on the detail before handleSuccess so that
                                // toMedia copies castUrl and handleSuccess reads manifestUrl as
                                // the stream.
                                video.castUrl = urls.playbackUrl
                                val playTime = video.playTime
                                handleSuccess(
                                    video,
                                    playTime,
                                    listener,
                                    playWhenReady
                                )
                            }
                        )
                    }
                }
            })
        }
    }

    private fun handleSuccess(
        video: VideoDetail,
        playTime: Long,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        // Only an HLS download with a manifest uses the manifest. Example: when isHLSDownload is
        // false, downloadUrl is chosen even if manifestUrl was just set from the network.
        val url = if (video.isHLSDownload && video.manifestUrl != null) {
            video.manifestUrl
        } else {
            video.downloadUrl
        }
        val item = video.toMedia()
        // Start over once the video has been watched to completion
        val newPlayTime = if (video.playTime >= video.durationToComplete) 0L else playTime
        // A null playWhenReady counts as false. The third flag is true when there is no URL or the
        // video is not an HLS download. For example, a downloadUrl with isHLSDownload false gives
        // true.
        val configuration = MediaConfiguration(
            playWhenReady = playWhenReady == true,
            newPlayTime,
            url.isNullOrEmpty() || !video.isHLSDownload,
            MediaType.Video
        )
        // The mediaUrl from toMedia is replaced by the chosen URL, and a null URL is sent as an
        // empty string.
        listener.onMediaResolved(
            item.copy(
                mediaUrl = url ?: "",
            ),
            configuration,
            ContentType.Video
        )
    }
}
