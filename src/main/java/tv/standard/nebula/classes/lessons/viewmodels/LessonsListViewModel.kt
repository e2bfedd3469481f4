/*
 * Pages through lesson history with Mavericks state. fetchLessonsHistory reads the stored
 * next-page cursor, runs the repository fetch, and folds each result into state by appending new
 * lessons and replacing the cursor. A null cursor stops further fetching. prepareReloadLessons
 * clears the list and restores a non-null cursor, so the next fetch starts over. Token failures
 * are surfaced as a toast message event.
 */
package tv.standard.nebula.classes.lessons.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.core.R
import tv.standard.nebula.core.common.Event
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.domain.models.TokenException
import tv.standard.nebula.domain.models.TokenFetchException

class LessonsListViewModel @AssistedInject constructor(
    @Assisted initialState: LessonsState,
    private val classesRepository: ClassesRepository
) : MavericksViewModel<LessonsState>(initialState) {

    companion object : MavericksViewModelFactory<LessonsListViewModel, LessonsState> by HiltMavericksViewModelFactory(
        LessonsListViewModel::class.java
    )

    private val _toastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: LiveData<Event<Int>> = _toastMessage


    fun fetchLessonsHistory() = withState {
        // A null cursor blocks the fetch, and the default cursor in LessonsState is non-null, so
        // the first call goes ahead.
        if (it.lessonsNextPage == null) return@withState
        // execute reduces state first with Loading and then with Success or Fail, and each pass
        // goes through handleLessonsResponse.
        suspend { classesRepository.fetchLessonHistory(it.lessonsNextPage) }
            .execute { response: Async<Pair<List<Lesson>?, String?>?> ->
            handleLessonsResponse(response, this)
        }
    }

    private fun handleLessonsResponse(
        response: Async<Pair<List<Lesson>?, String?>?>,
        lessonsState: LessonsState
    ): LessonsState {
        handlePossibleTokenFailure(response)
        // Example: if lessons holds [a, b] and the page returns [c], the result is [a, b, c]. On
        // Loading or Fail, response() is null and the existing list is kept.
        val lessons = response()?.let {
            it.first?.let { newLessons ->
                lessonsState.lessons + newLessons
            }
        }
        // This is null during Loading and on Fail, so the check in fetchLessonsHistory also blocks
        // overlapping or repeated fetches until a success or a reload sets a cursor.
        val lessonsNextPage = response()?.second
        return lessonsState.copy(
            lessonsResponse = response,
            lessons = lessons ?: lessonsState.lessons,
            lessonsNextPage = lessonsNextPage
        )
    }

    fun prepareReloadLessons() {
        setState {
            copy(lessons = emptyList(), lessonsNextPage = "")
        }
    }

    private fun handlePossibleTokenFailure(it: Async<Pair<List<Lesson>?, String?>?>) {
        if (it is Fail && it.error is TokenException) {
            val fatal = ((it.error as? TokenFetchException)?.fatal == true)
            if (fatal) {
                handleTokenFailure(true)
            } else handleTokenFailure(false)
        }
    }

    private fun handleTokenFailure(fatal: Boolean) {
        // postValue is used, so this can run off the main thread.
        _toastMessage.postValue(Event(R.string.content_token_failure))
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<LessonsListViewModel, LessonsState> {
        override fun create(state: LessonsState): LessonsListViewModel
    }
}
