/*
 * Loads a channel's videos page by page for a weakly held view set by init, which must run first.
 * Each page from GetVideosUseCase gets download flags copied from matching downloaded entries, is
 * appended to an accumulated list that is renumbered from zero, and saves the next page token.
 * loadMoreVideos requests another page only when idle, scrolled to the list's end and a next page
 * exists.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.channel.domain.usecases.GetVideosUseCase
import tv.standard.nebula.videos.channel.view.views.VideosView

class VideosViewModel @Inject constructor(
    private val useCase: GetVideosUseCase,
) : ViewModel() {

    private var view: WeakReference<VideosView>? = null
    private var channelId: String? = null
    /**
     * Token for the next page; null on the first request and again once a result has no next page,
     * which stops loadMoreVideos.
     */
    private var currentPage: String? = null

    private var isLoading = false
    private var videos: MutableList<VideoDetail> = mutableListOf()

    fun init(view: VideosView, channelId: String?) {
        this.view = WeakReference(view)
        this.channelId = channelId
    }

    fun loadVideos() {
        if (channelId != null) {
            useCase(this.viewModelScope, GetVideosUseCase.Params(channelId!!, currentPage)) {
                // Cleared before either outcome is handled, so a failed page can be retried on the
                // next scroll.
                this.isLoading = false
                it.either(::handleFailure, ::handleSuccess)
            }
        }
    }

    internal fun handleSuccess(result: GetVideosUseCase.VideosContent) {
        this.currentPage = result.nextPage
        val videos = result.videos
        for (video in videos) {
            val downloadedVideo = result.downloadedVideos.find { downloaded ->
                downloaded.videoId == video.videoId || downloaded.videoUuid == video.videoUuid
            }
            downloadedVideo?.let {
                video.isLegacyDownload = it.isLegacyDownload
                video.isDownloaded = it.isDownloaded
                video.isDownloading = it.isDownloading
            }
        }
        modifyVideosList(videos)
        view.unwrap { it.onSuccessLoadedVideos(videos) }
    }

    private fun modifyVideosList(videos: List<VideoDetail>) {
        this.videos.addAll(videos)
        // After pages of 20 and 10 videos, the newer ten get indexIds 20 to 29.
        var index = 0L
        this.videos.forEach {
            it.indexId = index
            index++
        }
    }

    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.onLoadVideosError() }
    }

    fun loadMoreVideos(scrolledPosition: Int, currentListSize: Int) {
        if (!isLoading && scrolledPosition == currentListSize && currentPage != null) {
            this.isLoading = true
            loadVideos()
        }
    }
}
