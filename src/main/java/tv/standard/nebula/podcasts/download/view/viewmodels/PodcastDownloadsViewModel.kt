/*
 * Loads downloading or downloaded podcast episodes from the repository inside the ViewModel's
 * scope. It publishes the list through read-only LiveData that screens observe.
 */
package tv.standard.nebula.podcasts.download.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository

class PodcastDownloadsViewModel @Inject constructor(
    private val downloadsRepository: ExoPodcastDownloadsRepository,
) : ViewModel() {
    /**
     * The mutable backing stays private, so only this ViewModel can publish lists.
     */
    private val _podcastListLiveData = MutableLiveData<List<Episode>>()
    val podcastListLiveData: LiveData<List<Episode>>
        get() = _podcastListLiveData

    fun loadDownloadedContent() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed.
            // Each call launches a new load.
            downloadsRepository.fetchDownloadingOrDownloadedPodcasts().apply {
                _podcastListLiveData.value = this
            }
        }
    }
}
