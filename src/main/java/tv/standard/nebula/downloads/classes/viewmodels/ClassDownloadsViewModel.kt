/*
 * Loads downloading or downloaded lessons from the repository into Mavericks state, and lets the
 * screen cancel or remove a lesson. Cancel and remove each call the repository first and then
 * reload the whole list, so the state follows repository changes. Instances come from the assisted
 * factory, which is reached through the companion's Hilt-backed Mavericks factory.
 */
package tv.standard.nebula.downloads.classes.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.Lesson

class ClassDownloadsViewModel @AssistedInject constructor(
    @Assisted state: ClassDownloadsState,
    private val classesDownloadsRepository: ClassesDownloadsRepository,
) : MavericksViewModel<ClassDownloadsState>(state) {

    fun loadDownloadedLessons() {
        viewModelScope.launch {
            classesDownloadsRepository
                .loadDownloadingOrDownloadedLessons()
                .execute {
                    copy(lessonsList = it)
                }
        }
    }

    fun cancelDownloadingLesson(lesson: Lesson) {
        viewModelScope.launch {
            classesDownloadsRepository.cancelLessonDownload(lesson)
            // This runs only after the cancel call returns, so the reload sees the updated set.
            loadDownloadedLessons()
        }
    }

    fun removeDownloadedLesson(lesson: Lesson) {
        viewModelScope.launch {
            classesDownloadsRepository.removeLessonDownload(lesson)
            loadDownloadedLessons()
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClassDownloadsViewModel, ClassDownloadsState> {
        override fun create(state: ClassDownloadsState): ClassDownloadsViewModel
    }

    /**
     * Mavericks creates the view model through this companion. It delegates to
     * HiltMavericksViewModelFactory with the same class that keys the Dagger binding.
     */
    companion object :
        MavericksViewModelFactory<ClassDownloadsViewModel, ClassDownloadsState> by HiltMavericksViewModelFactory(
            ClassDownloadsViewModel::class.java
        )
}
