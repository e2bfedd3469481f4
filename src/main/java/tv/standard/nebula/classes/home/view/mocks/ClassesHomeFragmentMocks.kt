/*
 * Builds mock states for the classes home fragment's single view model: one state where featured
 * content is loading and one where content is filled from the shared mock data.
 */
package tv.standard.nebula.classes.home.view.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.classes.home.view.fragments.ClassesHomeArgs
import tv.standard.nebula.classes.home.view.fragments.ClassesHomeFragment
import tv.standard.nebula.classes.home.viewmodels.ClassesHomeState

/**
 * Each mock starts from a default ClassesHomeState, with args carrying the about text "testing".
 */
fun ClassesHomeFragment.mocks(): MockBuilder<ClassesHomeFragment, ClassesHomeArgs> = mockSingleViewModel(
    ClassesHomeFragment::viewModel,
    ClassesHomeState(),
    ClassesHomeArgs("testing"),
) {
    // Only featuredContent is set to Loading; the other fields keep their defaults.
    state("Class Home Loading") {
        setLoading { ::featuredContent }
    }
    state("Classes Home Content") {
        // featuredContent is wrapped in Success holding one FeaturedContent, while the heroes and
        // sections are set as plain lists.
        set { ::featuredContent }.with { Success(listOf(featuredContentHeroes)) }
            .set { ::classHeroes }.with { listOf(classHeroUI1) }
            .set { ::classSections }.with { listOf(continueLessonsSection, savedClassesSection, classesSection) }
    }
}
