/*
 * Loads videos for one category a page at a time through the use case and hands each page to a
 * weakly held view. init must run first to set the view and category; loadVideos then starts from
 * the first page, and loadMoreVideos fetches the next one as the list nears its end. Both requests
 * end in the same handlers, which store the next page token and clear the loading flag.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.lang.ref.WeakReference

import javax.inject.Inject

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.playlist.domain.usecases.GetVideosFromCategoryUseCase
import tv.standard.nebula.videos.playlist.view.views.VideosView

class VideosViewModel @Inject constructor(private val videosUseCase: GetVideosFromCategoryUseCase) : ViewModel() {

    /**
     * Token of the next page; while it is null or empty, loadMoreVideos does nothing.
     */
    private var videosNextPage: String? = null
    private var categoryId: String? = ""
    private var isLoading = false

    /**
     * Held weakly so this view model does not keep the screen alive.
     */
    private var view: WeakReference<VideosView>? = null

    fun init(view: VideosView, categoryId: String?) {
        this.view = WeakReference(view)
        this.categoryId = categoryId
    }

    fun loadVideos() {
        videosNextPage = null

        videosUseCase(viewModelScope,
            GetVideosFromCategoryUseCase.Params(category = if (categoryId == GLOBAL) null else categoryId, pageToLoad = null)) {
            it.either(::handleFailure, ::handleVideosSuccess)
        }
    }

    fun loadMoreVideos(scrolledPosition: Int, currentListSize: Int) {
        if (videosNextPage.isNullOrEmpty()) return
        if (isLoading) return
        // With 20 items, position 17 leaves 3, which is more than 2, so it returns; position 18
        // leaves 2 and loads.
        if ((currentListSize - scrolledPosition) > TRIGGER_NEXT_PAGE_POSITION) return

        isLoading = true
        videosUseCase(viewModelScope,
            GetVideosFromCategoryUseCase.Params(category = null, pageToLoad = videosNextPage)) {
            it.either(::handleFailure, ::handleVideosSuccess)
        }
    }

    private fun handleVideosSuccess(content: GetVideosFromCategoryUseCase.CategoryVideosContent) {
        videosNextPage = content.nextPage
        isLoading = false

        // Copy the download state of matching local videos onto the fetched ones
        content.videos.forEach { video ->
            content.downloadedVideos.find { downloaded -> downloaded.videoId == video.videoId || downloaded.videoUuid == video.videoUuid }?.apply {
                video.isLegacyDownload = isLegacyDownload
                video.isDownloaded = isDownloaded
                video.isDownloading = isDownloading
            }
        }

        view.unwrap { it.showVideos(content.videos) }
    }

    private fun handleFailure(failure: Failure) {
        isLoading = false
        // Failures are only logged and the view gets nothing, but the cleared flag lets a later
        // scroll retry.
        failure.printStackTrace()
    }

    private companion object {
        const val GLOBAL = "everything"
        const val TRIGGER_NEXT_PAGE_POSITION = 2
    }
}
