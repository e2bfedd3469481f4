/*
 * Holds the state behind a lesson's options dialog: the lesson with its download flags, whether it
 * is the first lesson of its class, and events that report changes to watch progress. initLesson
 * must run first, because the download actions read the current lesson from lessonLiveData and
 * leave it empty while it is unset. Download actions call the downloads repository, then publish a
 * copy of the lesson with isDownloading and isDownloaded set to match. The temporary methods only
 * change those flags locally. Progress actions call the engagement repository, then publish the
 * updated lesson along with a LessonAction event.
 */
package tv.standard.nebula.classes.dialogs.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.core.repositories.LessonEngagementRepository
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.core.common.Event
import tv.standard.nebula.core.domain.models.Lesson

class LessonMoreOptionsDialogViewModel @Inject constructor(
    private val exoDownloadsRepository: ClassesDownloadsRepository,
    private val classesRepository: ClassesRepository,
    private val lessonEngagementRepository: LessonEngagementRepository,
    private val authManager: AuthManager,
) : ViewModel() {
    /**
     * Starts as the lesson passed to initLesson and is then replaced by copies whose download or
     * progress fields have changed.
     */
    private val _lessonLiveData: MutableLiveData<Lesson> = MutableLiveData()
    val lessonLiveData: LiveData<Lesson> = _lessonLiveData

    /**
     * Stays unset if neither the remote nor the offline fetch returns a class.
     */
    private val _firstLessonLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val firstLessonLiveData: LiveData<Boolean> = _firstLessonLiveData

    /**
     * Pairs the updated lesson with the action that produced it, so an observer can tell a cleared
     * progress from a completed one.
     */
    private val _updateLessonEvent = MutableLiveData<Event<Pair<Lesson, LessonAction>>>()
    val updateLessonEvent: LiveData<Event<Pair<Lesson, LessonAction>>> = _updateLessonEvent

    fun initLesson(
        lesson: Lesson
    ) {
        // Set before the coroutine starts so observers see the lesson at once, before any fetch
        // finishes.
        _lessonLiveData.value = lesson
        viewModelScope.launch {
            // Errors are only printed, and catch then completes the flow, so the download-status
            // step below still runs; that step waits until this flow completes.
            classesRepository.fetchClass(lesson.classUuid, includeLessons = true, shouldFetchFromRemote = true).catch { throwable ->
                throwable.printStackTrace()
            }.collect { result ->
                if (result != null) {
                    // For class lessons [A, B], lesson A gives true and lesson B gives false; a
                    // class with no lessons gives false.
                    _firstLessonLiveData.value = if (result.lessons.isNotEmpty()) result.lessons.first().uuid == lesson.uuid else false
                } else {
                    // No class returned; try again through the offline flow
                    classesRepository.fetchClass(lesson.classUuid, includeLessons = true, shouldFetchFromRemote = false).collect { classDetail ->
                        if (classDetail != null) {
                            _firstLessonLiveData.value = if (classDetail.lessons.isNotEmpty()) classDetail.lessons.first().uuid == lesson.uuid else false
                        }
                    }
                }
            }
            // The first value of the pair becomes isDownloading and the second becomes
            // isDownloaded.
            val downloadStatus = exoDownloadsRepository.getLessonDownloadStatus(lesson)
            if (downloadStatus != null) {
                _lessonLiveData.value = lesson.copy(
                    isDownloading = downloadStatus.first,
                    isDownloaded = downloadStatus.second
                )
            } else {
                // With no status available, the plain lesson is published again.
                _lessonLiveData.value = lesson
            }
        }
    }

    fun startDownloadingLesson() {
        viewModelScope.launch {
            _lessonLiveData.value?.let {
                // The downloading flag is shown before the stream URLs are fetched, so the dialog
                // reflects the request right away.
                _lessonLiveData.value = it.copy(
                    isDownloading = true
                )
                try {
                    classesRepository.fetchLessonStreamUrls(
                        it.classUuid,
                        it.uuid
                    ).collect { streamItem ->
                        val url =
                            if (streamItem.isHlsDownload) streamItem.playbackUrl else streamItem.castUrl

                        // Called once for each stream item the flow emits.
                        exoDownloadsRepository.startLessonDownload(
                            it, url ?: ""
                        )
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                    _lessonLiveData.value = it
                }
            }
        }
    }

    fun cancelDownloadingLesson() {
        viewModelScope.launch {
            val mediaItem = _lessonLiveData.value ?: return@launch
            exoDownloadsRepository.cancelLessonDownload(mediaItem)
            _lessonLiveData.value = mediaItem.copy(isDownloading = false, isDownloaded = false)
        }
    }

    /**
     * Makes no repository call. When reverse is true, the lesson shows as downloading again;
     * otherwise both flags are cleared.
     */
    fun temporaryCancelDownloadingLesson(reverse: Boolean) {
        if (reverse) _lessonLiveData.value =
            _lessonLiveData.value?.copy(isDownloading = true, isDownloaded = false)
        else _lessonLiveData.value =
            _lessonLiveData.value?.copy(isDownloading = false, isDownloaded = false)
    }

    /**
     * Local only, like the method above. When reverse is true, the lesson shows as downloaded
     * again.
     */
    fun temporaryRemoveDownloadedLesson(reverse: Boolean) {
        if (reverse) _lessonLiveData.value =
            _lessonLiveData.value?.copy(isDownloading = false, isDownloaded = true)
        else _lessonLiveData.value =
            _lessonLiveData.value?.copy(isDownloading = false, isDownloaded = false)
    }

    fun removeDownloadedLesson() {
        viewModelScope.launch {
            val mediaItem = _lessonLiveData.value ?: return@launch
            exoDownloadsRepository.removeLessonDownload(mediaItem)
            _lessonLiveData.value = mediaItem.copy(isDownloading = false, isDownloaded = false)
        }
    }

    fun markLessonAsDownloaded() {
        viewModelScope.launch {
            val mediaItem = _lessonLiveData.value ?: return@launch
            exoDownloadsRepository.markLessonAsDownloaded(mediaItem)
            _lessonLiveData.value = mediaItem.copy(isDownloading = false, isDownloaded = true)
        }
    }

    /**
     * Uses the lesson argument rather than lessonLiveData. Local state changes only after
     * saveRemoteProgress returns, so a failure leaves the lesson unchanged.
     */
    fun markLessonAsWatched(lesson: Lesson) {
        viewModelScope.launch {
            try {
                lessonEngagementRepository.saveRemoteProgress(
                    lesson.uuid,
                    lesson.duration,
                    lesson.durationToComplete.toLong()
                )
                // A completed lesson has its progress set to the full duration.
                lesson.copy(
                    completed = true,
                    progress = lesson.duration
                ).let {
                    _lessonLiveData.value = it
                    _updateLessonEvent.value = Event(it to LessonAction.MARK_VIDEO_AS_WATCHED)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    fun removeLessonProgress(lesson: Lesson) {
        viewModelScope.launch {
            try {
                lessonEngagementRepository.removeLessonProgress(lesson.uuid)
                // Progress is reset to 0. Unlike markLessonAsWatched, the event is sent before
                // lessonLiveData is updated.
                lesson.copy(completed = false, progress = 0).let {
                    _updateLessonEvent.value = Event(it to LessonAction.CLEARED_WATCH_PROGRESS)
                    _lessonLiveData.value = it
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Passes false to isUserWithClassAccess and returns its result unchanged.
     */
    suspend fun isUserWithClasses(): Boolean = authManager.isUserWithClassAccess(false)
}
