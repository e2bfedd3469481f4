/*
 * Loads the library's videos, overlays download state from the local video cache, and publishes
 * them as at most one section. fetchVideos queries the repository and then the cache inside a
 * suspend block. It marks each matching video with its download fields and wraps the list in a
 * section. execute reports each result to setState, which maps it to the loading, sections and
 * error fields. Hilt builds the view model through the companion factory and the assisted Factory;
 * only the initial state is passed at creation.
 */
package tv.standard.nebula.content.mylibrary.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.core.concurrency.Fail
import tv.standard.nebula.core.concurrency.Loading
import tv.standard.nebula.core.concurrency.execute
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.core.di.hilt.annotations.LocalCache

class MyLibraryVideosViewModel @AssistedInject constructor(
    @Assisted initialState: MyLibraryVideosState,
    @param:LocalCache private val localVideoCache: VideoCache,
    private val repository: LibraryRepository,
    private val libraryResourceManager: LibraryResourceManager
) : MavericksViewModel<MyLibraryVideosState>(initialState) {

    fun fetchVideos() {
        suspend {
                // Only the first component of the repository result is used; the second is
                // discarded.
                val (videos, _) = repository.loadVideos(null)
                val downloadedVideos = localVideoCache.fetchDownloadedVideos()
                val sections = mutableListOf<SectionUI>()

                // With no library videos, no section is built and the state receives an empty list
                // rather than an empty section.
                if (videos.isNotEmpty()) {
                    // Carry the local download state over to the matching library videos
                    videos.forEach { video ->
                        downloadedVideos.find {
                            // A cached entry matches on either id or uuid, and find takes the
                            // first such entry; videos with no match keep their own flags.
                            it.videoId == video.videoId || it.videoUuid == video.videoUuid
                        }?.let {
                            // The videos are changed in place, so the section below carries the
                            // merged download state.
                            video.isLegacyDownload = it.isLegacyDownload
                            video.isDownloaded = it.isDownloaded
                            video.isDownloading = it.isDownloading
                            video.manifestUrl = it.manifestUrl
                        }
                    }

                    // The one section always has index 0 and an empty cta.
                    sections.add(
                        SectionUI(
                            0,
                            title = libraryResourceManager.getLibraryVideos(),
                            sectionType = SectionType.VIDEO,
                            videoDetails = videos,
                            cta = ""
                        ).apply {
                            iconRes = libraryResourceManager.getLibraryVideosIcon()
                        }
                    )
                }
                sections
            }.execute(viewModelScope) { result ->
            setState {
                // When result() gives null, sections becomes empty, so a loading or failed run
                // clears any sections shown before.
                copy(
                    isLoading = result is Loading<*>,
                    sections = result() ?: emptyList(),
                    error = (result as? Fail<*>)?.error
                )
            }
        }
    }

    /**
     * Lets Mavericks create this view model through Hilt instead of a no-argument constructor.
     */
    companion object : MavericksViewModelFactory<MyLibraryVideosViewModel, MyLibraryVideosState> by
    HiltMavericksViewModelFactory(MyLibraryVideosViewModel::class.java)

    /**
     * Hilt supplies the cache, repository and resource manager; the caller supplies only the
     * state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MyLibraryVideosViewModel, MyLibraryVideosState> {
        override fun create(state: MyLibraryVideosState): MyLibraryVideosViewModel
    }
}
