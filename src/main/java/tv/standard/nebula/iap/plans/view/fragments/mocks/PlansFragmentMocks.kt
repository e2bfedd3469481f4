/*
 * Builds MvRx mock states for PlansFragment; each named state starts from a default PlansState
 * with PlanArgs in SELECT mode and overrides only the properties it sets, such as plansResponse,
 * mode and unavailabilityInfo.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.iap.plans.domain.models.IAPInformation
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment
import tv.standard.nebula.iap.plans.view.viewmodels.PlansState

/**
 * mockSingleViewModel binds the mocks to the fragment's viewModel property, and the state and args
 * passed here are the base that every state block below modifies.
 */
fun PlansFragment.mocks(): MockBuilder<PlansFragment, PlanArgs> = mockSingleViewModel(
    PlansFragment::viewModel,
    PlansState(),
    PlanArgs(PlanMode.SELECT),
) {
    // setLoading puts plansResponse into a loading async value instead of a Success.
    state("Loading") {
        setLoading { ::plansResponse }
    }
    state("Available plans [From Signup]") {
        set { ::plansResponse }
            .with { Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(), mockNewNebulaPlan()), null)) }
            .set { ::mode }
            .with { PlanMode.SELECT }
    }
    // This and the next state pass opposite booleans to the two plan mocks and use CHANGE mode.
    state("Available plans with Nebula Legacy [From Settings]") {
        set { ::plansResponse }
            .with { Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(true), mockNewNebulaPlan(false)), null)) }
            .set { ::mode }
            .with { PlanMode.CHANGE }
    }
    state("Available plans with Nebula [From Settings]") {
        set { ::plansResponse }
            .with { Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(false), mockNewNebulaPlan(true)), null)) }
            .set { ::mode }
            .with { PlanMode.CHANGE }
    }
    // Reuses the plan list of the legacy settings state but adds the Apple plan's
    // unavailabilityInfo and sets mode to NONE.
    state("Nebula plan purchased on Apple platform [From Settings]") {
        set { ::plansResponse }
            .with { Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(true), mockNewNebulaPlan(false)), null)) }
            .set { ::unavailabilityInfo }
            .with { listOf(currentApplePlan().unavailabilityInfo) }
            .set { ::mode }
            .with { PlanMode.NONE }
    }
    // Same shape as the Apple state, with the other plan flags and currentCSPlan's
    // unavailabilityInfo.
    state("Class plan purchased on CS [From Settings]") {
        set { ::plansResponse }
            .with { Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(false), mockNewNebulaPlan(true)), null)) }
            .set { ::unavailabilityInfo }
            .with { listOf(currentCSPlan().unavailabilityInfo) }
            .set { ::mode }
            .with { PlanMode.NONE }
    }
}
