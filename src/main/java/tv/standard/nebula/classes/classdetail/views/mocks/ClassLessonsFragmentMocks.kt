/*
 * Mock states for ClassLessonsFragment's single view model, each starting from a default
 * ClassLessonsState and args carrying one class slug. Each state block overrides only the
 * properties it names.
 */
package tv.standard.nebula.classes.classdetail.views.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsState
import tv.standard.nebula.classes.classdetail.views.fragments.ClassLessonsArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassLessonsFragment
import tv.standard.nebula.core.domain.mockdata.mockLesson1
import tv.standard.nebula.core.domain.mockdata.mockLesson2
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.nebula.core.domain.models.NebulaClass

fun ClassLessonsFragment.mocks(): MockBuilder<ClassLessonsFragment, ClassLessonsArgs> = mockSingleViewModel(
    ClassLessonsFragment::viewModel,
    ClassLessonsState(),
    ClassLessonsArgs("how-to-drink-a-cup-of-tea")
) {
    state("Lessons Loading") {
        // classResponse is marked Loading, leaving every other property at its default.
        setLoading { ::classResponse }
    }

    // Successful class response with progress set to 100 and count set to 2.
    state("Lessons completed") {
        set { ::classResponse }.with { Success(mockNebulaClass(false)) }
            .set { ::progress }.with { 100 }
            .set { ::count }.with { 2 }
    }

    state("Lessons un-entitled") {
        // The class gets two lessons copied from the mock lessons with entitled set to false, and
        // its slug reuses classSlug.
        set { ::classResponse }.with {
            NebulaClass(
                slug = classSlug,
                id = "class:7dfe3aa5-1641-4e47-ac3b-af4fe5a45f94",
                lessons = arrayListOf(mockLesson1.copy(entitled = false), mockLesson2.copy(entitled = false))
            ).let { Success(it) }
        }
    }
}
