/*
 * Declares the mock states of the plans screen for MvRx mocking, as one view model whose default
 * is an empty PlansState with PlanArgs in PlanMode.SELECT. Each named state starts from that
 * default and overrides only the properties set in its block, so anything left unset keeps the
 * PlansState default.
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

fun PlansFragment.mocks(): MockBuilder<PlansFragment, PlanArgs> = mockSingleViewModel(
    PlansFragment::viewModel,
    PlansState(),
    PlanArgs(PlanMode.SELECT),
) {
    state("Loading") {
        // Only plansResponse changes here, so mode and unavailabilityInfo stay at their PlansState
        // defaults.
        setLoading { ::plansResponse }
    }

    state("Available plans [From Signup]") {
        set({ ::plansResponse }) {
            // The plan list is the middle constructor argument, and the first and third arguments
            // are null in every state of this file.
            Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(), mockNewNebulaPlan()), null))
        }

        set({ ::mode }) { PlanMode.SELECT }
    }

    state("Available plans with Nebula Legacy [From Settings]") {
        set({ ::plansResponse }) {
            // The Boolean arguments are swapped relative to the next state, so the two CHANGE
            // variants differ only in which plan mock gets true.
            Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(true), mockNewNebulaPlan(false)), null))
        }

        set({ ::mode }) { PlanMode.CHANGE }
    }

    state("Available plans with Nebula [From Settings]") {
        set({ ::plansResponse }) {
            Success(IAPInformation(null, listOf(mockLegacyNebulaPlan(false), mockNewNebulaPlan(true)), null))
        }

        set({ ::mode }) { PlanMode.CHANGE }
    }

    state("Nebula plan purchased on Apple platform [From Settings]") {
        set({ ::plansResponse }) {
            Success(
                IAPInformation(
                    null,
                    listOf(mockLegacyNebulaPlan(true), mockNewNebulaPlan(false)),
                    null
                )
            )
        }

        set({ ::unavailabilityInfo }) { listOf(currentApplePlan().unavailabilityInfo) }

        set({ ::mode }) { PlanMode.NONE }
    }

    state("Class plan purchased on CS [From Settings]") {
        set({ ::plansResponse }) {
            Success(
                IAPInformation(
                    null,
                    listOf(mockLegacyNebulaPlan(false), mockNewNebulaPlan(true)),
                    null
                )
            )
        }

        set({ ::unavailabilityInfo }) { listOf(currentCSPlan().unavailabilityInfo) }

        set({ ::mode }) { PlanMode.NONE }
    }
}
