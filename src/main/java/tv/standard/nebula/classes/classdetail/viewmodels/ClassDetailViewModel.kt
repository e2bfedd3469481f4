/*
 * Drives the class detail screen by fetching one class with its lessons on the IO dispatcher and
 * copying its fields into ClassDetailState. It also saves or unsaves the class through
 * ClassesRepository and sets isSaved only when that call succeeds. Instances come from the
 * assisted Factory, which the companion object reaches through HiltMavericksViewModelFactory.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.NebulaClass

class ClassDetailViewModel @AssistedInject constructor(
    @Assisted private val state: ClassDetailState,
    private val classesRepository: ClassesRepository,
    private val authManager: AuthManager
) : MavericksViewModel<ClassDetailState>(state) {

    private var classDetailsJob: Job? = null

    fun loadClassDetail(classUuid: String?) {
        if (classUuid == null) return
        // While a load is still running, later calls return early; once it finishes, a new call
        // fetches again.
        if (classDetailsJob?.isActive == true) return

        classDetailsJob = classesRepository.fetchClass(
            classId = classUuid,
            includeLessons = true,
            shouldFetchFromRemote = true
        ).execute(Dispatchers.IO) { async ->
            if (async is Success) {
                // A Success holding null is turned into a Fail with an empty Throwable, so
                // classResponse never shows success without a class.
                async()?.let {
                    copy(
                        classId = it.id,
                        classResponse = async,
                        about = it.description,
                        resources = it.resources,
                        isSaved = it.following,
                        isCompleted = it.completed
                    )
                } ?: copy(classResponse = Fail(Throwable()))
            } else {
                // Loading and Fail are stored as they are, and the other fields keep their last
                // values.
                copy(classResponse = async)
            }
        }
    }

    fun saveClass(classId: String) {
        // An empty id makes no repository call and leaves the state unchanged.
        if (classId.isEmpty()) return
        classesRepository.saveClass(classId).execute(
            Dispatchers.IO
        ) {
            // Runs for every state of the call, loading and then the result; only a successful
            // result marks the class saved.
            if (it is Success) copy(isSaved = true) else this
        }
    }

    fun removeClass(classId: String) {
        if (classId.isEmpty()) return
        classesRepository.unsaveClass(classId).execute(
            Dispatchers.IO
        ) {
            // Mirrors saveClass: only a successful result clears isSaved.
            if (it is Success) copy(isSaved = false) else this
        }
    }

    /**
     * Sets isSaved straight away without any repository call.
     */
    fun markSavedUnsaved(saved: Boolean) {
        setState {
            copy(
                isSaved = saved
            )
        }
    }

    suspend fun isUserWithClasses() = authManager.isUserWithClassAccess(true)

    /**
     * Lets Mavericks create this view model through HiltMavericksViewModelFactory.
     */
    companion object :
        MavericksViewModelFactory<ClassDetailViewModel, ClassDetailState> by HiltMavericksViewModelFactory(
            ClassDetailViewModel::class.java
        )

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClassDetailViewModel, ClassDetailState> {
        override fun create(state: ClassDetailState): ClassDetailViewModel
    }
}
