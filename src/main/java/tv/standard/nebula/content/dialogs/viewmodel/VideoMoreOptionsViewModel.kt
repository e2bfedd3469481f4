/*
 * Holds the state behind a video's more-options dialog and turns its download, watch-progress and
 * watch-later actions into repository calls. initVideo publishes the given video in videoLiveData,
 * then overlays any matching download record once the downloads are fetched. Each later action
 * runs in viewModelScope, writes the changed copy back to videoLiveData and reports it through
 * updateVideoEvent or removeVideoEvent, wrapped in Event. Download failures go to errorVideoEvent,
 * while watch-progress and watch-later failures are only printed. The mark helpers read the
 * current videoLiveData value, so initVideo has to run before them.
 */
package tv.standard.nebula.content.dialogs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import tv.standard.nebula.core.common.Event
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

class VideoMoreOptionsViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val exoDownloadsRepository: VideoDownloadsRepository,
    private val followingRepository: FollowingRepository,
) : ViewModel() {
    private var videoDetail: VideoDetail? = null

    private val _videoLiveData = MutableLiveData<VideoDetail>()
    val videoLiveData: LiveData<VideoDetail> = _videoLiveData

    private val _removeVideoEvent = MutableLiveData<Event<VideoDetail>>()
    val removeVideoEvent: LiveData<Event<VideoDetail>> = _removeVideoEvent

    /**
     * Pairs the updated video with the action that produced it, so one observer can tell a started
     * download from a removal or a watch-later change.
     */
    private val _updateVideoEvent = MutableLiveData<Event<Pair<VideoDetail, VideoAction>>>()
    val updateVideoEvent: LiveData<Event<Pair<VideoDetail, VideoAction>>> = _updateVideoEvent

    private val _errorVideoEvent = MutableLiveData<Event<Throwable>>()
    val errorVideoEvent: LiveData<Event<Throwable>> = _errorVideoEvent

    fun initVideo(video: VideoDetail) {
        _videoLiveData.value = video

        viewModelScope.launch {
            val downloads = exoDownloadsRepository.fetchDownloads()
            // A download counts as matching when either the uuid or the numeric id agrees, and the
            // first match in fetch order wins; with no match, the video published above stays as
            // it is.
            val download = downloads.firstOrNull { it.videoUuid == video.videoUuid || it.videoId == video.videoId }
            if (download != null) {
                val videoDetail = video.copy(
                    downloadUrl = download.downloadUrl,
                    isDownloading = download.isDownloading,
                    isDownloaded = download.isDownloaded
                )
                // Assigned on the new copy after copy() rather than passed to it, so the flag is
                // carried over from the download record.
                videoDetail.isLegacyDownload = download.isLegacyDownload
                _videoLiveData.value = videoDetail
            }
        }
    }

    fun startDownloadingVideo(video: VideoDetail) {
        videoDetail = video
        viewModelScope.launch {
            try {
                val mediaUrls = videoRepository.streamAndDownloadUrl(video.videoUuid)
                // HLS downloads use the playback URL as the manifest and all others use the cast
                // URL; the chosen URL is also what markVideoAsDownloading stores.
                val downloadUrl = if (mediaUrls.isHlsDownload) mediaUrls.playbackUrl else mediaUrls.castUrl
                val downloadableVideo = video.copy(manifestUrl = downloadUrl)
                exoDownloadsRepository.startDownload(downloadableVideo)
                // Reached only after startDownload returns without throwing, so a failed start
                // leaves the state untouched and emits only an error event.
                markVideoAsDownloading(downloadUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                _errorVideoEvent.value = Event(e)
            }
        }
    }

    fun removeDownloadedVideo(selectedVideo: VideoDetail) {
        viewModelScope.launch {
            exoDownloadsRepository.deleteDownload(selectedVideo)
            // Passing true makes the event report DOWNLOAD_REMOVED instead of DOWNLOAD_CANCELLED,
            // though both clear the downloaded and downloading flags.
            markVideoAsCancelled(true)
        }
    }

    fun cancelDownloadinVideo(selectedVideo: VideoDetail) {
        viewModelScope.launch {
            exoDownloadsRepository.stopDownload(selectedVideo)
            markVideoAsCancelled()
        }
    }

    /**
     * Does nothing when no video is set or it is already downloading, so repeated calls emit
     * DOWNLOAD_STARTED once; a null URL keeps the existing downloadUrl.
     */
    fun markVideoAsDownloading(downloadUrl: String?) {
        _videoLiveData.value?.run {
            if (!isDownloading) {
                _videoLiveData.value = copy(isDownloaded = false, isDownloading = true, downloadUrl = downloadUrl ?: this.downloadUrl)
                _updateVideoEvent.value = Event(Pair(_videoLiveData.value!!, VideoAction.DOWNLOAD_STARTED))
            }
        }
    }

    fun markVideoAsDownloaded() {
        // If no video was set, the copy is null and the !! on the next line throws.
        _videoLiveData.value = _videoLiveData.value?.copy(isDownloaded = true, isDownloading = false)
        _updateVideoEvent.value = Event(Pair(_videoLiveData.value!!, VideoAction.DOWNLOADED))
    }

    fun markVideoAsCancelled(removed: Boolean = false) {
        _videoLiveData.value = _videoLiveData.value?.copy(isDownloaded = false, isDownloading = false)
        _updateVideoEvent.value = Event(Pair(_videoLiveData.value!!, if (removed) VideoAction.DOWNLOAD_REMOVED else VideoAction.DOWNLOAD_CANCELLED))
    }

    fun clearWatchProgress(video: VideoDetail) {
        viewModelScope.launch {
            try {
                followingRepository.removeVideoProgress(video.videoUuid)
                // The cleared copy goes out as a one-shot removal event as well as becoming the
                // current state.
                _removeVideoEvent.value = Event(video.copy(playTime = 0))
                _videoLiveData.value = video.copy(playTime = 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun markVideoAsWatched(video: VideoDetail) {
        viewModelScope.launch {
            try {
                // Duration is sent as an Int here but stored as a Long play time below, marking
                // the video fully watched.
                followingRepository.markVideoAsComplete(video.videoUuid, video.duration.toInt())
                _videoLiveData.value = video.copy(playTime = video.duration.toLong())
                _updateVideoEvent.value = Event(Pair(_videoLiveData.value!!, VideoAction.MARK_VIDEO_AS_WATCHED))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addVideoToWatchLater(video: VideoDetail) {
        viewModelScope.launch {
            try {
                // The repository's returned video replaces the current state, so its fields, not
                // the caller's, are what observers see.
                val updatedVideo = followingRepository.addVideoToWatchLater(video.videoUuid)
                _videoLiveData.value = updatedVideo
                _updateVideoEvent.value = Event(Pair(updatedVideo, VideoAction.ADDED_TO_WATCH_LATER))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeVideoFromWatchLater(video: VideoDetail) {
        viewModelScope.launch {
            try {
                val updatedVideo = followingRepository.removeVideoFromWatchLater(video.videoUuid)
                _videoLiveData.value = updatedVideo
                _updateVideoEvent.value = Event(Pair(updatedVideo, VideoAction.REMOVED_FROM_WATCH_LATER))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
