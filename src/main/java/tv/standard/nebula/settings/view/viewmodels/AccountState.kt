/*
 * Mavericks state for the account screen: subscription request status, unwrapped subscription and
 * pending lists, and available plans.
 */
package tv.standard.nebula.settings.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Subscription

/**
 * Defaults describe a not-yet-loaded screen; plans stays null until a fetch yields a value.
 */
data class AccountState(
    val subscriptionResponse: Async<List<Subscription>> = Uninitialized,
    val subscription: List<Subscription> = emptyList(),
    val pendingSubscriptions: List<PrepaidPendingSubscription> = emptyList(),
    val plans: List<Plan>? = null,
) : MavericksState
