/*
 * Builds named mock states for the class detail screen, for use with the MvRx mocking tools. One
 * builder pairs two view models: the detail view model and the subscription view model. Each
 * starts from its own initial state, plus fragment arguments they share. Each named state then
 * overrides fields of those initial states through chained set and with calls, where viewModel1
 * targets the first view model passed to the builder and viewModel2 the second.
 */
package tv.standard.nebula.classes.classdetail.views.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockTwoViewModels
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassesSubscriptionState
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailFragment
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.nebula.iap.plans.view.fragments.mocks.mockNewNebulaPlan

fun ClassDetailFragment.mocks(): MockBuilder<ClassDetailFragment, ClassDetailArgs> {
    // The arguments and the initial detail state use the same mock class id, so the fragment and
    // its view model describe one class.
    val args = ClassDetailArgs(mockNebulaClass().id)
    val initialDetailState = ClassDetailState(mockNebulaClass().id)
    val initialSubscriptionState = ClassesSubscriptionState()

    // Argument order matters: the first pair becomes viewModel1 and the second pair becomes
    // viewModel2 inside the state blocks.
    return mockTwoViewModels(
        ClassDetailFragment::viewModel,
        initialDetailState,
        ClassDetailFragment::subscriptionViewModel,
        initialSubscriptionState,
        args
    ) {
        state(
            name = "Nebula class loading"
        ) {
            viewModel1 {
                // Only classResponse is marked as loading; every other detail field keeps its
                // initial value.
                setLoading { ::classResponse }
            }
        }
        state(
            name = "Nebula class [Default state]"
        ) {
            val nebulaClass = mockNebulaClass()
            viewModel1 {
                // Description and resources come from the same mock object, so the about and
                // resources fields match the loaded response.
                set { ::classResponse }.with { Success(nebulaClass) }
                    .set { ::about }.with { nebulaClass.description }
                    .set { ::resources }.with { nebulaClass.resources }
                    .set { ::isSaved }.with { false }
            }
        }
        state(
            name = "Nebula class [Saved]"
        ) {
            // Unlike the default state, this state builds the class with mockNebulaClass(true) and
            // marks it as saved.
            val nebulaClass = mockNebulaClass(true)
            viewModel1 {
                set { ::classResponse }.with { Success(nebulaClass) }
                    .set { ::about }.with { nebulaClass.description }
                    .set { ::resources }.with { nebulaClass.resources }
                    .set { ::isSaved }.with { true }
            }
        }
        state(
            name = "Nebula class [Completed]"
        ) {
            val nebulaClass = mockNebulaClass(true)
            viewModel1 {
                set { ::classResponse }.with { Success(nebulaClass) }
                    .set { ::about }.with { nebulaClass.description }
                    .set { ::resources }.with { nebulaClass.resources }
                    .set { ::isSaved }.with { true }
                    .set { ::isCompleted }.with { true }
            }
        }
        state(
            name = "Nebula class [Non subscribed]"
        ) {
            val nebulaClass = mockNebulaClass()
            viewModel1 {
                set { ::classResponse }.with { Success(nebulaClass) }
                    .set { ::about }.with { nebulaClass.description }
                    .set { ::resources }.with { nebulaClass.resources }
                    .set { ::isSaved }.with { false }
            }
            // Only this state changes the subscription view model; its detail values match the
            // default state, so the available plan is what sets it apart.
            viewModel2 {
                set { ::availablePlan }.with { mockNewNebulaPlan() }
            }
        }
    }
}
