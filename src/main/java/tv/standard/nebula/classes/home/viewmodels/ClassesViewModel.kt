/*
 * Loads pages of classes into ClassesState for one of three filters by calling ClassesRepository
 * and folding each emitted Async result into state through Mavericks execute. Each repository
 * result is read as a pair whose second element is the next page, and a null next page marks the
 * last page. All three paths read and write the same nextPage and isLastPage fields. After the
 * last page is reached, the all-classes and saved-classes fetches return without a request. The
 * in-progress fetch never checks isLastPage and can restart from no page.
 */
package tv.standard.nebula.classes.home.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.ClassesFilter

class ClassesViewModel @AssistedInject constructor(
    @Assisted state: ClassesState,
    private val classesRepository: ClassesRepository
) : MavericksViewModel<ClassesState>(state) {

    /**
     * Picks the fetch for the filter; any other filter value falls back to the all-classes fetch.
     */
    fun loadClasses(filter: ClassesFilter) {
        when (filter) {
            ClassesFilter.ALL_CLASSES -> fetchClasses()
            ClassesFilter.SAVED_ONLY -> fetchSavedClasses()
            ClassesFilter.IN_PROGRESS -> fetchInProgressClasses()
            else -> fetchClasses()
        }
    }

    /**
     * withState reads a snapshot of the current state, so nextPage is the page stored by the
     * previous result. execute writes every emitted result into classesResponse. The paging fields
     * change only on Success, so a failure leaves them as they were for a retry. For example, a
     * Success holding (items, 3) sets nextPage to 3 and isLastPage to false; (items, null) sets
     * nextPage to null and isLastPage to true.
     */
    fun fetchClasses() = withState { state ->
        if (state.isLastPage) return@withState

        classesRepository.fetchClasses(state.nextPage, true).execute {
            copy(
                classesResponse = it,
                nextPage = if (it is Success) it.invoke()?.second else nextPage,
                isLastPage = if (it is Success) it.invoke()?.second == null else isLastPage
            )
        }
    }

    /**
     * Same paging rules as fetchClasses, but it calls the saved-classes endpoint with only the
     * page argument.
     */
    fun fetchSavedClasses() = withState { state ->
        if (state.isLastPage) return@withState

        classesRepository.fetchSavedClasses(state.nextPage).execute {
            copy(
                classesResponse = it,
                nextPage = if (it is Success) it.invoke()?.second else nextPage,
                isLastPage = if (it is Success) it.invoke()?.second == null else isLastPage
            )
        }
    }

    /**
     * With paginated set to false, no page is passed, so the request starts over whatever nextPage
     * holds. Unlike the other fetches, this one derives nextPage and isLastPage from every emitted
     * result, not only from Success. A result that carries no value therefore sets nextPage to
     * null and isLastPage to true.
     */
    fun fetchInProgressClasses(paginated: Boolean = true) = withState { state ->
        val nextPage = if (paginated) state.nextPage else null
        classesRepository.fetchInProgressClasses(nextPage).execute {
            copy(
                classesResponse = it,
                nextPage = it.invoke()?.second,
                isLastPage = it.invoke()?.second == null
            )
        }
    }

    /**
     * Mavericks creates this view model through the Hilt-backed factory, which goes through the
     * assisted Factory below.
     */
    companion object : MavericksViewModelFactory<ClassesViewModel, ClassesState> by HiltMavericksViewModelFactory(
        ClassesViewModel::class.java
    )

    /**
     * Dagger generates this factory. It supplies ClassesRepository, while the caller passes the
     * initial ClassesState.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClassesViewModel, ClassesState> {
        override fun create(state: ClassesState): ClassesViewModel
    }
}
