/*
 * Holds the class shown in a class options dialog and carries out its actions: loading the class,
 * downloading or removing its lessons, and saving or unsaving it. The class lives in a single
 * LiveData that every action reads and replaces with an updated copy. A second LiveData carries
 * the last lesson whose download state changed. Loading and saving set values on the main thread,
 * while the download actions run in GlobalScope and post their updates.
 */
package tv.standard.nebula.classes.dialogs.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.extensions.launchSafeAndThen

class ClassMoreOptionsDialogViewModel @Inject constructor(
    private val exoDownloadsRepository: ClassesDownloadsRepository,
    private val classesRepository: ClassesRepository,
    private val authManager: AuthManager
) : ViewModel() {

    private val _classLiveData = MutableLiveData<NebulaClass>()
    val classLiveData: LiveData<NebulaClass> = _classLiveData

    private val _lessonLiveData = MutableLiveData<Lesson>()
    val lessonLiveData: LiveData<Lesson> = _lessonLiveData

    /**
     * Collects the remote fetch and publishes every emission, using the given class whenever an
     * emission is null; a null emission also starts a nested collect of the cache-only fetch.
     */
    fun initClass(nebulaClass: NebulaClass) {
        viewModelScope.launch {
            try {
                classesRepository.fetchClass(nebulaClass.id, includeLessons = true, shouldFetchFromRemote = true)
                    .collect { cachedClass ->
                        _classLiveData.value = cachedClass ?: nebulaClass
                        // Each emission resets the lesson value, so a lesson posted by
                        // downloadAllLessons does not outlive a reload.
                        _lessonLiveData.value = null
                        // Nothing returned by the first fetch, so fetch the class again with fromCache set
                        if (cachedClass == null) {
                            classesRepository.fetchClass(nebulaClass.id, includeLessons = true, shouldFetchFromRemote = false)
                                .collect {
                                _classLiveData.value = it ?: nebulaClass
                                _lessonLiveData.value = null
                            }
                        }
                    }
            } catch (e: Exception) {
                // Failures are only printed, so the LiveData keeps whatever value it last held.
                e.printStackTrace()
            }
        }
    }

    fun reloadClass() {
        // Does nothing until a class has been loaded.
        _classLiveData.value?.let { initClass(it) }
    }

    fun downloadAllLessons() {
        GlobalScope.launch {
            // This local copy stays ahead of the posted value, so later emissions build on earlier
            // ones before postValue lands.
            var updatedClassLiveData = _classLiveData.value?.copy(isDownloading = true)
            updateClassLiveData(updatedClassLiveData)
            // postValue is applied later on the main thread, so this read may not yet include the
            // isDownloading flag posted just above.
            val nebulaClass = _classLiveData.value ?: return@launch
            exoDownloadsRepository.startClassBulkLessonDownload(nebulaClass).collect {
                // Each emission pairs a lesson uuid (first) with its downloading flag (second);
                // uuids not found in the class are ignored.
                val lessonIndex = nebulaClass.lessons.indexOfFirst { lesson -> lesson.uuid == it.first }
                if (lessonIndex != -1) {
                    // For example, if lesson 0 was marked earlier and lesson 2 now emits, the
                    // lessons come from the local copy that already holds lesson 0's flag.
                    val currentLessons = (updatedClassLiveData ?: nebulaClass).lessons
                    val updatedLesson = currentLessons[lessonIndex].copy(isDownloading = it.second)
                    // Fields other than lessons come from the current LiveData value; the class
                    // stays marked as downloading for each update.
                    updatedClassLiveData = _classLiveData.value?.copy(
                        lessons = currentLessons.toMutableList().apply { set(lessonIndex, updatedLesson) },
                        isDownloading = true
                    )
                    updateClassLiveData(updatedClassLiveData)
                    // Observers get only the changed lesson here, not the whole list.
                    _lessonLiveData.postValue(updatedLesson)
                }
            }
        }
    }

    fun cancelDownloadingLessons() {
        GlobalScope.launch {
            val nebulaClass = _classLiveData.value ?: return@launch
            exoDownloadsRepository.cancelClassDownloadingLessons(nebulaClass)
            // The copy is made from the class read before the cancel call, with only the flag
            // cleared.
            updateClassLiveData(nebulaClass.copy(isDownloading = false))
        }
    }

    fun removeDownloadedLessons() {
        GlobalScope.launch {
            val nebulaClass = _classLiveData.value ?: return@launch
            exoDownloadsRepository.removeClassDownloadedLessons(nebulaClass)
            // Both the flag and the downloaded count are reset once the repository call returns.
            updateClassLiveData(nebulaClass.copy(isDownloading = false, downloadedLessonsCount = 0))
        }
    }

    fun saveClass(classId: String, classSaved: (isSaved: Boolean) -> Unit) {
        // An empty id returns at once and the callback is never invoked.
        if (classId.isEmpty()) return
        // The callback receives the resulting saved state: true from the second block, false from
        // the third.
        launchSafeAndThen(
            {
                classesRepository.saveClass(classId).collect {}
            },
            {
                _classLiveData.value = _classLiveData.value?.copy(following = true)
                classSaved(true)
            },
            {
                classSaved(false)
            }
        )
    }

    fun unsaveClass(classId: String, classSaved: (isSaved: Boolean) -> Unit) {
        if (classId.isEmpty()) return
        // Mirrors saveClass: following is cleared, and the callback gets false from the second
        // block and true from the third.
        launchSafeAndThen(
            {
                classesRepository.unsaveClass(classId).collect {}
            },
            {
                _classLiveData.value = _classLiveData.value?.copy(following = false)
                classSaved(false)
            },
            {
                classSaved(true)
            }
        )
    }

    private fun updateClassLiveData(updatedClass: NebulaClass?) {
        // A null class is dropped, so nothing is posted when no class has been loaded.
        updatedClass ?: return
        _classLiveData.postValue(updatedClass)
    }

    suspend fun isUserWithClasses() = authManager.isUserWithClassAccess(false)
}
