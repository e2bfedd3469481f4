/*
 * Keeps an observable list of downloading or downloaded videos, and starts, stops or deletes
 * downloads, each in a coroutine on viewModelScope. Stop and delete reload the list once the
 * repository call returns. Download does not reload the list, and first resolves a missing
 * manifest URL.
 */
package tv.standard.nebula.videos.download.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.data.repositories.ExoVideoDownloadsRepository
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository
import javax.inject.Inject

class DownloadsViewModel @Inject constructor(
    private val downloadsRepository: ExoVideoDownloadsRepository,
    private val videoRepository: VideoRepository
) : ViewModel() {

    private val _videoListLiveData = MutableLiveData<List<VideoDetail>>()
    val videoListLiveData: LiveData<List<VideoDetail>> get() = _videoListLiveData

    fun loadDownloads() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly rather than
            // calling postValue is allowed here.
            _videoListLiveData.value = downloadsRepository.loadDownloadingOrDownloadedVideos()
        }
    }

    fun download(video: VideoDetail) {
        viewModelScope.launch {
            try {
                if (video.manifestUrl == null) {
                    val urls = videoRepository.streamAndDownloadUrl(video.videoUuid)
                    // This changes the caller's object, so a later download of the same instance
                    // skips the lookup; HLS downloads use playbackUrl, all others use castUrl.
                    video.manifestUrl = if (urls.isHlsDownload) urls.playbackUrl else urls.castUrl
                }
                downloadsRepository.startDownload(video)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun deleteDownload(video: VideoDetail) {
        viewModelScope.launch {
            downloadsRepository.deleteDownload(video)
            loadDownloads()
        }
    }

    fun stopDownload(video: VideoDetail) {
        viewModelScope.launch {
            downloadsRepository.stopDownload(video)
            loadDownloads()
        }
    }
}
