/*
 * Fills the class detail screen's first view model state with one mocked class, for use in mock
 * builds of the fragment. The builder passes itself to invoke, which opens viewModel1 and, inside
 * the mock builder's scope, chains set/with pairs that each choose a state property by reference
 * and give it a value. The subscription view model's state is not touched here.
 */
package tv.standard.nebula.classes.classdetail.views.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.TwoStatesBuilder
import com.airbnb.mvrx.mocking.TwoViewModelMockBuilder
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassSubscriptionViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassesSubscriptionState
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailFragment
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass

/**
 * Implementing the function type lets an instance go wherever a lambda taking the two-states
 * builder is expected.
 */
internal class ClassDetailFragmentStateMock(
    private val mockTwoViewModels: TwoViewModelMockBuilder<
        ClassDetailFragment,
        ClassDetailViewModel,
        ClassDetailState,
        ClassSubscriptionViewModel,
        ClassesSubscriptionState,
        ClassDetailArgs,
        >
) :
    (
        TwoStatesBuilder<
            ClassDetailFragment,
            ClassDetailState,
            ClassDetailViewModel,
            ClassesSubscriptionState,
            ClassSubscriptionViewModel,
            >,
        ) -> Unit {
    override fun invoke(
        stateBuilder: TwoStatesBuilder<
            ClassDetailFragment,
            ClassDetailState,
            ClassDetailViewModel,
            ClassesSubscriptionState,
            ClassSubscriptionViewModel,
            >
    ) {
        // One instance feeds every property, so about and resources always match classResponse.
        val nebulaClass = mockNebulaClass(true)
        stateBuilder.viewModel1 {
            // set/with are member extensions of the mock builder
            mockTwoViewModels.run {
                // Wrapping the class in Success makes the response look already loaded; the saved
                // and completed flags are both forced to true.
                this@viewModel1.set { ::classResponse }.with { Success(nebulaClass) }
                    .set { ::about }.with { nebulaClass.description }
                    .set { ::resources }.with { nebulaClass.resources }
                    .set { ::isSaved }.with { true }
                    .set { ::isCompleted }.with { true }
            }
        }
    }
}
