/*
 * Drives the plans screen by passing repository calls through Mavericks execute on the IO
 * dispatcher into PlansState. Each request moves its Async field through Loading to Success or
 * Fail. The subscriptions request also fills the derived unavailability list. Instances are built
 * by the companion factory, which seeds only the mode from PlanArgs.
 */
package tv.standard.nebula.iap.plans.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.shared.domain.managers.IAPManager

class PlansViewModel @AssistedInject constructor(
    @Assisted initialState: PlansState,
    private val plansRepository: PlansRepository
) : MavericksViewModel<PlansState>(initialState) {

    /**
     * Passes the manager on to the repository; this view model keeps no reference to it.
     */
    fun initIAPManager(iapManager: IAPManager) {
        plansRepository.initIAPManager(iapManager)
    }

    fun loadPlans() {
        // The reducer runs for Loading and again for the result, so plansResponse always mirrors
        // the latest request.
        plansRepository.fetchAvailablePlans(true).execute(Dispatchers.IO) { copy(plansResponse = it) }
    }

    /**
     * Runs the subscriptions request and turns its result into one unavailability entry per
     * subscription.
     */
    fun loadUnavailabilityInfo() {
        plansRepository.fetchAllCurrentSubscriptions().execute(
            Dispatchers.IO
        ) { successCallback ->
            val unavailabilityInfo = successCallback()?.map {
                it.unavailabilityInfo
            }.orEmpty()

            // Both fields are set in a single copy, so the raw response and its derived list
            // always change together.
            copy(
                subscriptionResponse = successCallback,
                unavailabilityInfo = unavailabilityInfo
            )
        }
    }

    /**
     * Hilt supplies the repository, and the caller supplies the starting state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PlansViewModel, PlansState> {
        override fun create(state: PlansState): PlansViewModel
    }

    companion object : MavericksViewModelFactory<PlansViewModel, PlansState> by HiltMavericksViewModelFactory(PlansViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): PlansState {
            // Only mode is read from the arguments; every other field keeps its default.
            val args = viewModelContext.args<PlanArgs>()
            return PlansState(mode = args.mode)
        }
    }
}
