/*
 * Loads library videos and channels page by page through two use cases in viewModelScope and sends
 * the results to views held by weak reference from init. Each content type keeps a page token.
 * Null means the next request fetches the first page, and after a success it holds the result's
 * nextPage. loadMoreContent asks for the next page only at the end of the list, while no load is
 * running, and while a token remains. Videos build up into one list. Channels are sent as a first
 * batch or as more.
 */
package tv.standard.nebula.content.myShows.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryChannelsUseCase
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryVideosUseCase
import tv.standard.nebula.content.myShows.view.views.LibraryChannelsView
import tv.standard.nebula.content.myShows.view.views.LibraryVideosView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class LibraryViewModel @Inject constructor(
    private val useCase: GetLibraryVideosUseCase,
    private val channelsUseCase: GetLibraryChannelsUseCase
): ViewModel() {
    private val channelMapper: Mapper<Channel, ChannelUI> = ChannelUIMapper()
    /**
     * Not changed on failure, so the same page is requested again next time.
     */
    private var currentVideosPage: String? = null
    private var currentChannelsPage: String? = null
    private var libraryVideos: List<VideoDetail> = emptyList()
    /**
     * Weak, so this model does not keep the views alive.
     */
    private var videosView: WeakReference<LibraryVideosView>? = null
    private var channelsView: WeakReference<LibraryChannelsView>? = null
    /**
     * One flag shared by both loads, so finishing one type clears it even if the other is still
     * loading.
     */
    private var isLoading = false

    fun init(videosView: LibraryVideosView?, channelsView: LibraryChannelsView?) {
        this.videosView = WeakReference(videosView)
        this.channelsView = WeakReference(channelsView)
    }

    fun loadVideos() {
        isLoading = true
        // The flag is cleared after either branch has run.
        useCase(viewModelScope, currentVideosPage) {
            it.either(::handleFailure) { handleSuccess(it) }
            isLoading = false
        }
    }

    fun loadChannels() {
        isLoading = true
        channelsUseCase(viewModelScope, currentChannelsPage) {
            it.either({ failure ->
                handleFailure(failure)
                // The empty view appears only when the first page fails; a failure on a later page
                // leaves the shown channels in place.
                if (currentChannelsPage == null) channelsView.unwrap { view -> view.showEmptyView() }
            }) { handleChannels(it) }
            isLoading = false
        }
    }

    private fun handleChannels(list: GetLibraryChannelsUseCase.LibraryChannelContent) {
        // Must be read before the token is replaced. For example, the first call with a null token
        // goes to showChannels, and a later call with a token goes to showMoreChannels.
        val hasPreviousPage = currentChannelsPage != null
        currentChannelsPage = list.nextPage
        channelsView.unwrap { view ->
            if (list.channels.isNotEmpty()) {
                if (hasPreviousPage) {
                    view.showMoreChannels(channelMapper.mapList(list.channels))
                } else {
                    view.showChannels(channelMapper.mapList(list.channels))
                }
            } else {
                // An empty batch shows the empty view, even on a later page.
                view.showEmptyView()
            }
        }
    }

    private fun handleSuccess(result: GetLibraryVideosUseCase.LibraryVideosContent) {
        // As with channels, a batch that follows an earlier one is added to the videos shown.
        libraryVideos = if (currentVideosPage != null) libraryVideos + result.videos else result.videos
        currentVideosPage = result.nextPage
        // Unlike channels, the whole list built up so far is sent each time.
        videosView.unwrap { view ->
            if (libraryVideos.isEmpty()) {
                view.showEmptyLibrary()
            } else {
                view.showLibraryVideos(libraryVideos)
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
    }

    /**
     * For example, position 20 with a list size of 20, no load running and a non-empty token loads
     * the next page. A null or empty token means the last page was reached, and an unknown
     * contentType does nothing.
     */
    fun loadMoreContent(scrolledPosition: Int, currentListSize: Int, contentType: String) {
        if (!isLoading && scrolledPosition == currentListSize) {
            if (contentType == CONTENT_TYPE_CHANNELS) {
                if (!currentChannelsPage.isNullOrEmpty()) {
                    loadChannels()
                }
            }
            if (contentType == CONTENT_TYPE_VIDEOS) {
                if (!currentVideosPage.isNullOrEmpty()) {
                    loadVideos()
                }
            }
        }
    }
    /**
     * Clearing the token makes the result count as a first page, so the new channels replace the
     * ones shown.
     */
    fun reloadChannels() {
        currentChannelsPage = null
        loadChannels()
    }

    fun reloadVideos() {
        // The first page then replaces the videos built up so far.
        currentVideosPage = null
        loadVideos()
    }

    companion object {
        const val CONTENT_TYPE_CHANNELS = "CONTENT_TYPE_CHANNELS"
        const val CONTENT_TYPE_VIDEOS = "CONTENT_TYPE_VIDEOS"
    }
}
