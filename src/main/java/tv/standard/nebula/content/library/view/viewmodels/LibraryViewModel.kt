/*
 * Loads the user's library and turns it into at most two sections, videos first and then podcasts,
 * for a weakly held LibraryView. Call init first, then loadLibrary. LibraryUseCase returns the
 * library content, and handleSuccess either shows the empty view or passes it to buildLibrary.
 * buildLibrary then runs GetDownloadedVideosUseCase so local download state can be merged into the
 * videos before the sections are shown. Failures from either use case end in handleFailure.
 */
package tv.standard.nebula.content.library.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager
import tv.standard.nebula.content.library.domain.usecases.LibraryUseCase
import tv.standard.nebula.content.library.domain.usecases.LibraryUseCase.LibraryContent
import tv.standard.nebula.content.library.view.views.LibraryView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.domain.models.Podcast

class LibraryViewModel(
    private val useCase: LibraryUseCase,
    private val getDownloadedVideosUseCase: GetDownloadedVideosUseCase,
    private val libraryResourceManager: LibraryResourceManager
) :
    ViewModel() {

    /**
     * Held weakly so this ViewModel does not keep a destroyed view alive.
     */
    private var view: WeakReference<LibraryView>? = null
    private var isLoading = false
    /**
     * Filled only when a built library has podcasts, and kept from an earlier load otherwise.
     */
    private var podcastsList: List<Podcast>? = null

    fun init(view: LibraryView) {
        this.view = WeakReference(view)
    }

    fun loadLibrary() {
        // Ignores repeat calls while a library request is outstanding.
        if (isLoading) return

        view.unwrap {
            isLoading = true
            it.showLoading()
        }

        useCase.invoke(viewModelScope, null) { result ->
            result.either(::handleFailure, ::handleSuccess)
            // Cleared only after the failure or success handler has returned.
            isLoading = false
        }
    }

    @VisibleForTesting
    internal fun handleSuccess(libraryContent: LibraryContent) {
        view.unwrap {
            it.hideLoading()

            // The empty view appears only when both lists are empty. If either list has items, the
            // sections are built.
            if (libraryContent.podcasts.isEmpty() && libraryContent.videos.isEmpty()) {
                it.showEmptyView()
            } else {
                buildLibrary(libraryContent)
            }
        }
    }

    private fun buildLibrary(library: LibraryContent) {

        // A second asynchronous lookup. Its failure goes to the same handleFailure path as a
        // failed library load.
        getDownloadedVideosUseCase.invoke(viewModelScope, null) { result ->
            result.either(::handleFailure) { downloadedVideos ->
                val sectionUIs = arrayListOf<SectionUI>()

                if (library.videos.isNotEmpty()) {
                    // Copy the local download state onto the matching library videos
                    library.videos.forEach { video ->
                        downloadedVideos.firstOrNull { it.videoId == video.videoId || it.videoUuid == video.videoUuid }
                            ?.let {
                                // The first downloaded entry matching by id or uuid wins, and its
                                // values overwrite the library video's fields in place. For
                                // example, a video with videoId 5 takes the flags and manifestUrl
                                // of a downloaded entry with videoId 5.
                                video.isLegacyDownload = it.isLegacyDownload
                                video.isDownloaded = it.isDownloaded
                                video.isDownloading = it.isDownloading
                                video.manifestUrl = it.manifestUrl
                            }
                    }

                    // Sections use fixed ids: 0 for videos and 1 for podcasts.
                    val videoSection = SectionUI(
                        id = 0,
                        title = libraryResourceManager.getLibraryVideos(),
                        type = SectionType.VIDEO,
                        titleImageUrl = "",
                        featuredVideos = library.videos
                    )
                    videoSection.iconRes = libraryResourceManager.getLibraryVideosIcon()

                    sectionUIs += videoSection
                }

                if (library.podcasts.isNotEmpty()) {
                    podcastsList = library.podcasts

                    val podcastSection = SectionUI(
                        id = 1,
                        title = libraryResourceManager.getLibraryPodcasts(),
                        type = SectionType.PODCAST,
                        titleImageUrl = "",
                        channels = library.podcasts
                    )
                    podcastSection.iconRes = libraryResourceManager.getLibraryPodcastsIcon()

                    print(podcastSection.channels.size)

                    sectionUIs += podcastSection
                }

                // Sections are shown in the order they were added: videos, then podcasts.
                view.unwrap {
                    if (sectionUIs.isEmpty()) {
                        it.showEmptyView()
                    } else {
                        it.showLibrary(sectionUIs)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        // The loading indicator is hidden before the error is shown.
        view.unwrap { it.hideLoading() ; it.showError() }
    }

    fun requestShowPodcasts() {
        // Passes null if no library with podcasts has been built yet.
        view.unwrap { it.showAllPodcasts(podcastsList) }
    }
}
