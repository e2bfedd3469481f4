/*
 * Builds MvRx mock states for LessonDetailFragment. mockTwoViewModels receives both view model
 * properties, each paired with its initial state, plus fixed arguments naming a class and a
 * lesson. Each state block then overrides fields of those initial states.
 */
package tv.standard.nebula.classes.lessondetail.views.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockTwoViewModels
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassesSubscriptionState
import tv.standard.nebula.classes.lessondetail.views.LessonDetailArgs
import tv.standard.nebula.classes.lessondetail.views.LessonDetailFragment
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.nebula.iap.plans.view.fragments.mocks.mockNewNebulaPlan

/**
 * viewModel1 and viewModel2 follow the argument order: they refer to viewModel and
 * subscriptionViewModel.
 */
fun LessonDetailFragment.mocks(): MockBuilder<LessonDetailFragment, LessonDetailArgs> = mockTwoViewModels(
    LessonDetailFragment::viewModel,
    ClassLessonsState(),
    LessonDetailFragment::subscriptionViewModel,
    ClassesSubscriptionState(),
    LessonDetailArgs("class:how-to-drink-a-cup-of-tea", "lesson:intro")
) {
    state("Lesson details [Default]") {
        viewModel1 {
            // Both the Success-wrapped response and nebulaClass are set, so each field holds the
            // same mock class.
            set { ::classResponse }.with { Success(mockNebulaClass()) }
                .set { ::nebulaClass }.with { mockNebulaClass() }
        }
    }
    state("Lesson details [Non-subscribed]") {
        viewModel1 {
            set { ::classResponse }.with { Success(mockNebulaClass()) }
                .set { ::nebulaClass }.with { mockNebulaClass() }
        }
        // Only this state sets availablePlan. The default state leaves the subscription view model
        // at ClassesSubscriptionState().
        viewModel2 {
            set { ::availablePlan }.with { mockNewNebulaPlan() }
        }
    }
}
