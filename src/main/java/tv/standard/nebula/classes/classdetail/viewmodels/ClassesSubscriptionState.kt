/*
 * Holds the subscription state for classes: the chosen plan, the raw plans response and a loading
 * flag.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.iap.plans.domain.models.IAPInformation
import tv.standard.nebula.iap.plans.domain.models.Plan

/**
 * isLoading starts true, so loading shows before any fetch starts.
 */
data class ClassesSubscriptionState(
    val availablePlan: Plan? = null,
    val isOnlineMode: Boolean = true,
    val isLoading: Boolean = true,
    val plansResponse: Async<IAPInformation?> = Uninitialized,
) : MavericksState
