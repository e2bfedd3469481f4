/*
 * Holds the lessons of one class for a Mavericks screen, along with the selected lesson, class
 * progress and per-lesson download flags. loadClassLessons fills the state from ClassesRepository
 * and queues the following lesson in MediaPlayerRemote, so it must run before the skip and
 * progress methods have anything to work on. The skip methods read lessons from classResponse,
 * while the download and mark methods edit lessonsList and copy the same list into nebulaClass so
 * the two stay equal. The refresh methods refetch the class and merge its progress into the
 * current state.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.core.resolvers.toMedia
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.isWhatPercentOf

class ClassLessonsViewModel @AssistedInject constructor(
    @Assisted state: ClassLessonsState,
    internal val classesRepository: ClassesRepository,
    private val authManager: AuthManager,
    private val preferenceManager: PreferenceManager,
) : MavericksViewModel<ClassLessonsState>(state) {
    /**
     * The reducer also runs for the loading and failed states, where invoke() is null, so
     * isSubscribed stays false until the check succeeds.
     */
    init {
        // Check whether the user has access to classes
        suspend { authManager.isUserWithClassAccess(true) }.execute { userWithClassAccess ->
            copy(isSubscribed = userWithClassAccess.invoke() ?: false)
        }
    }

    /**
     * Load class lessons
     */
    fun loadClassLessons(classId: String?, lessonId: String? = null) {
        // A null classId changes no state, but an empty classId continues and is resolved through
        // a downloaded lesson below.
        classId ?: return

        // Repository lookups run off the main thread, and execute(Dispatchers.Main) below moves
        // the reducer back to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Check whether the lesson with the given id exists in the downloads
            val lessonExists = if (lessonId != null) {
                // Without a lessonId there is nothing to look up, so the lesson counts as not
                // downloaded.
                classesRepository.doesLessonExistInDownloads(lessonId, classId)
            } else {
                false
            }

            // When only a lessonId is known, the slug comes from the stored download; if no
            // download is found, the empty slug is passed on to fetchClass.
            val actualClassSlug = if (classId.isEmpty() && lessonId != null) {
                classesRepository.fetchLessonDownloadById(lessonId)?.lesson?.classSlug ?: ""
            } else {
                classId
            }
            // For example, classId "x" with an already downloaded lesson gives false, and an empty
            // classId always gives false.
            val isWithDownloadableLessons = classId.isNotEmpty() && !lessonExists
            classesRepository.fetchClass(actualClassSlug, true, isWithDownloadableLessons).execute(Dispatchers.Main) {
                // While the request is loading or has failed, invoke() is null, so the lesson
                // list, count and progressTime are all empty or zero.
                val lessons = it.invoke()?.lessons.orEmpty()

                // Queue the next lesson in the media player
                val nextLesson = getNextLesson(lessons, lessonId)
                // This runs on every reducer pass, so the next media may be set more than once for
                // a single load.
                nextLesson?.let {
                    MediaPlayerRemote.setNextMedia(nextLesson.toMedia())
                }

                // Find the selected lesson in the lessons list
                val selectedLesson = lessons.find {
                    it.uuid == lessonId
                }

                // When the class is null, progress falls back to 0; otherwise isWhatPercentOf
                // relates the class progress to its duration, and progressTime adds up all lesson
                // durations.
                val class_ = it.invoke()
                copy(
                    classResponse = it,
                    lessonsList = lessons,
                    nebulaClass = class_,
                    classSlug = actualClassSlug,
                    currentLesson = selectedLesson,
                    selectedLessonId = lessonId,
                    count = lessons.size,
                    progress =
                        class_?.let { safeClass ->
                            (safeClass.progress).isWhatPercentOf(safeClass.duration)
                        } ?: 0,
                    progressTime = lessons.sumOf { lesson -> lesson.duration },
                )
            }
        }
    }

    /**
     * Skip to the next lesson in the lesson list
     */
    fun skipToNextVideo() {
        // Uses the lesson order from classResponse, so the local download-flag edits made to
        // lessonsList do not affect which lesson comes next.
        withState {
            it.classResponse.invoke()?.lessons?.let { lessons ->
                val nextLesson = getNextLesson(lessons, it.selectedLessonId)
                nextLesson?.let {
                    handleSelectedLesson(nextLesson.uuid)
                }
            }
        }
    }

    /**
     * Get next lesson
     */
    private fun getNextLesson(lessons: List<Lesson>, selectedLessonId: String?): Lesson? {
        // This is -1 when no lesson matches, including when selectedLessonId is null.
        val currentLessonIndex = lessons.indexOfFirst { lesson ->
            lesson.uuid == selectedLessonId
        }
        // With 3 lessons the range is 0..<2: index 1 gives lessons[2], while index 2 (the last
        // lesson) and index -1 give null. An empty list gives the empty range 0..<-1.
        return if (currentLessonIndex in 0..<lessons.size - 1) {
            val nextLesson = lessons[currentLessonIndex + 1]
            nextLesson
        } else {
            null
        }
    }

    fun isAutoplayEnabled(): Boolean {
        // Read synchronously from preferences, and a missing value counts as autoplay off.
        return preferenceManager.get(NebulaSettings.Settings.AutoPlay.key, Boolean::class.java) ?: false
    }

    /**
     * Skip to the previous lesson in the lesson list
     */
    fun skipToPreviousVideo() {
        withState {
            it.classResponse.invoke()?.lessons?.let { lessons ->
                val currentLessonIndex = lessons.indexOfFirst { lesson ->
                    lesson.uuid == it.selectedLessonId
                }
                // Index 0 (the first lesson) and -1 (not found) leave the selection unchanged.
                if (currentLessonIndex > 0) {
                    val previousLesson = lessons[currentLessonIndex - 1]
                    handleSelectedLesson(previousLesson.uuid)
                }
            }
        }
    }

    /**
     * Update local progress of the current lesson playing
     */
    fun updateLocalProgressOfCurrentLesson(progress: Int) {
        withState { state ->
            state.currentLesson?.let {
                // Refetches the class of the playing lesson. The reducer runs for each request
                // state, and during loading classData.invoke() is null.
                classesRepository.fetchClass(it.classUuid, true, false).execute { classData ->
                    val currentLessonIndex = lessonsList.indexOfFirst { lesson ->
                        lesson.uuid == it.uuid
                    }

                    var actualLessons = lessonsList
                    var updatedLesson: Lesson? = null
                    // If the lesson is no longer in the list, the list stays as it is but
                    // currentLesson becomes null.
                    if (currentLessonIndex != -1) {
                        val currentLesson = lessonsList[currentLessonIndex]
                        updatedLesson = currentLesson.copy(
                            progress = progress,
                            completed = classData.invoke()?.completed ?: currentLesson.completed,
                        )
                        val updatedLessons = lessonsList.toMutableList()
                        updatedLessons[currentLessonIndex] = updatedLesson
                        actualLessons = updatedLessons
                    }

                    copy(
                        lessonsList = actualLessons,
                        currentLesson = updatedLesson,
                        progress = classData.invoke()?.let { data ->
                            data.progress.isWhatPercentOf(state.nebulaClass?.duration ?: 0)
                        } ?: state.progress,
                        lastCompletedLessonPosition = if (classData.invoke()?.completed == true) {
                            currentLessonIndex
                        } else {
                            -1
                        },
                    )
                }
            }
        }
    }

    /**
     * Remove all lesson downloads
     */
    fun removeAllLessonDownloads() {
        setState {
            // Every lesson is reset; a null nebulaClass stays null because of the safe call.
            val updatedLessons = lessonsList.mapIndexed { _, lesson ->
                lesson.copy(
                    isDownloading = false,
                    isDownloaded = false,
                )
            }

            copy(
                lessonsList = updatedLessons,
                nebulaClass = nebulaClass?.copy(lessons = updatedLessons),
            )
        }
    }

    /**
     * Cancel all downloading lessons
     */
    fun cancelAllDownloadingLessons() {
        setState {
            val updatedLessons = lessonsList.mapIndexed { _, lesson ->
                if (lesson.isDownloading) {
                    lesson.copy(
                        isDownloading = false,
                        isDownloaded = false,
                    )
                } else {
                    lesson
                }
            }

            copy(
                lessonsList = updatedLessons,
                nebulaClass = nebulaClass?.copy(lessons = updatedLessons),
            )
        }
    }

    /**
     * Mark a lesson as downloaded
     */
    fun markLessonAsDownloaded(lesson: Lesson) {
        withState { state ->
            val lessonIndex = state.lessonsList.indexOfFirst { it.uuid == lesson.uuid }
            if (lessonIndex != -1) {
                setState {
                    val updatedLessons = lessonsList.toMutableList()
                    updatedLessons[lessonIndex] = updatedLessons[lessonIndex].copy(
                        isDownloading = false,
                        isDownloaded = true,
                    )
                    copy(
                        lessonsList = updatedLessons,
                        nebulaClass = nebulaClass?.copy(lessons = updatedLessons),
                    )
                }
            }
        }
    }

    /**
     * Mark a lesson as cancelled
     */
    fun markLessonAsCancelled(lesson: Lesson) {
        withState { state ->
            val lessonIndex = state.lessonsList.indexOfFirst { it.uuid == lesson.uuid }
            if (lessonIndex != -1) {
                setState {
                    val updatedLessons = lessonsList.toMutableList()
                    updatedLessons[lessonIndex] = updatedLessons[lessonIndex].copy(
                        isDownloading = false,
                        isDownloaded = false,
                    )
                    copy(
                        lessonsList = updatedLessons,
                        nebulaClass = nebulaClass?.copy(lessons = updatedLessons),
                    )
                }
            }
        }
    }

    /**
     * Handle selected lesson
     */
    fun handleSelectedLesson(lessonId: String) {
        // The lesson is looked up in the snapshot list. An unknown id still sets selectedLessonId
        // but leaves currentLesson null.
        withState { state ->
            setState {
                copy(
                    selectedLessonId = lessonId,
                    currentLesson = state.lessonsList.find { it.uuid == lessonId },
                )
            }
        }
    }

    /**
     * Mark a lesson as watched or cleared
     */
    fun markLessonAsWatchedOrCleared(lesson: Lesson) {
        withState { state ->
            classesRepository.fetchClass(lesson.classUuid, true, false).execute { classData ->
                val lessons = classData.invoke()?.lessons ?: lessonsList
                copy(
                    lessonsList = lessons,
                    progress = classData.invoke()?.let { data ->
                        data.progress.isWhatPercentOf(data.duration)
                    } ?: state.progress,
                )
            }
        }
    }

    /**
     * Hilt implements this factory so that the Mavericks state can be passed in as the assisted
     * constructor argument.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClassLessonsViewModel, ClassLessonsState> {
        override fun create(state: ClassLessonsState): ClassLessonsViewModel
    }

    /**
     * Lets Mavericks build this view model through the Hilt factory instead of calling the
     * constructor directly.
     */
    companion object : MavericksViewModelFactory<ClassLessonsViewModel, ClassLessonsState>
    by HiltMavericksViewModelFactory(ClassLessonsViewModel::class.java)
}
