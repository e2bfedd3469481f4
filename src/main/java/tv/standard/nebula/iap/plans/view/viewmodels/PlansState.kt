/*
 * Holds the screen state for plan loading: the plans request, the plan mode taken from navigation
 * args, and the subscriptions request along with per-subscription unavailability details derived
 * from it.
 */
package tv.standard.nebula.iap.plans.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.iap.plans.domain.models.IAPInformation
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo
import tv.standard.nebula.iap.plans.nav.PlanMode

/**
 * Both Async fields start as Uninitialized, and unavailabilityInfo stays null until a
 * subscriptions request first reports.
 */
data class PlansState(
    val plansResponse: Async<IAPInformation> = Uninitialized,
    val mode: PlanMode = PlanMode.NONE,
    val unavailabilityInfo: List<UnavailabilityInfo?>? = null,
    val subscriptionResponse: Async<List<Subscription>> = Uninitialized
) : MavericksState
