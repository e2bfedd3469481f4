/*
 * Mavericks ViewModel that loads account data from PlansRepository into AccountState. The three
 * fetch methods are independent and can run in any order, each folding its request's Async results
 * into state through a reducer.
 */
package tv.standard.nebula.settings.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository

class AccountViewModel @AssistedInject constructor(
    @Assisted initialState: AccountState,
    private val plansRepository: PlansRepository,
) : MavericksViewModel<AccountState>(
    initialState,
) {
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<AccountViewModel, AccountState> {
        override fun create(state: AccountState): AccountViewModel
    }

    /**
     * Lets Mavericks build this ViewModel through Hilt, which supplies the repository and calls
     * Factory with the initial state.
     */
    companion object : MavericksViewModelFactory<AccountViewModel, AccountState> by HiltMavericksViewModelFactory(AccountViewModel::class.java)

    fun fetchCurrentSubscriptions() {
        /**
         * Keeps the Async for status and also stores its value; whenever it() has no value, such
         * as while loading, the list falls back to empty.
         */
        plansRepository.fetchAllCurrentSubscriptions().execute { copy(subscriptionResponse = it, subscription = it() ?: emptyList()) }
    }

    fun fetchPrepaidPendingSubs() {
        // No status is kept here; without a value the list is simply empty.
        plansRepository.fetchPrepaidPendingSubscriptions().execute { copy(pendingSubscriptions = it() ?: emptyList()) }
    }

    fun fetchPlans() {
        // Without a value plans is set back to null rather than to an empty list.
        plansRepository.fetchAvailablePlans(false).execute {
            copy(
                plans = it()?.plans,
            )
        }
    }
}
