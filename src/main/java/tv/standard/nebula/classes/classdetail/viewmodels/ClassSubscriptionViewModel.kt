/*
 * Fetches the available plans once and keeps a single plan for classes in
 * ClassesSubscriptionState. The repository result runs on the IO dispatcher and each Async step is
 * reduced into state. The stored Job blocks overlapping fetches and is cancelled when the view
 * model is cleared. Hilt builds instances through the assisted factory from the initial state.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository

class ClassSubscriptionViewModel @AssistedInject constructor(
    @Assisted private val state: ClassesSubscriptionState,
    private val plansRepository: PlansRepository,
) : MavericksViewModel<ClassesSubscriptionState>(state) {
    /**
     * Tracks the running fetch so loadSubscription can skip duplicate calls and onCleared can stop
     * it.
     */
    var fetchPlansJob: Job? = null

    fun loadSubscription() {
        // `current` is the view model's current state. A new fetch starts only when no plan is
        // loaded and a fetch is not already running.
        withState { current ->
        if (current.availablePlan == null && fetchPlansJob?.isActive != true) {
            // The returned Job is stored right away, so the active check above sees a running
            // fetch on a second call.
            fetchPlansJob = plansRepository.fetchAvailablePlans(false)
                .execute(Dispatchers.IO) {
                    // While no response value exists yet, availablePlan stays null and isLoading
                    // is true.
                    copy(
                        // The first plan whose id mentions "classes"
                        availablePlan = it()?.plans?.firstOrNull { it.id.contains("classes") },
                        plansResponse = it,
                        isLoading = it is Loading,
                    )
                }
        }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an unfinished fetch so its reducer never runs after the view model ends.
        fetchPlansJob?.cancel()
    }

    @AssistedFactory
    interface Factory :
        AssistedViewModelFactory<ClassSubscriptionViewModel, ClassesSubscriptionState> {
        override fun create(state: ClassesSubscriptionState): ClassSubscriptionViewModel
    }
    /**
     * Lets Mavericks create this view model by looking up the Hilt assisted factory for the class.
     */
    companion object : MavericksViewModelFactory<ClassSubscriptionViewModel, ClassesSubscriptionState> by HiltMavericksViewModelFactory(
        ClassSubscriptionViewModel::class.java,
    )
}
