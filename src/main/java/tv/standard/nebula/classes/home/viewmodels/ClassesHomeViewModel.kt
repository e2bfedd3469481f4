/*
 * Loads featured content from the classes repository and splits it into hero banners and class or
 * lesson sections for the classes home screen. loadFeaturedClasses runs the repository call
 * through Mavericks execute. Its block acts as the reducer: it is called for each Async value the
 * call produces and rebuilds both lists from scratch every time. Hilt creates instances through
 * the assisted Factory, and the companion object lets Mavericks find that factory.
 */
package tv.standard.nebula.classes.home.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.home.domain.mappers.HeroUIMapper
import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.domain.models.FeaturedType
import tv.standard.nebula.videos.shared.view.mappers.FeaturedClassUIMapper
import tv.standard.nebula.videos.shared.view.mappers.FeaturedLessonUIMapper

class ClassesHomeViewModel @AssistedInject constructor(
    @Assisted state: ClassesHomeState,
    private val classesRepository: ClassesRepository,
) : MavericksViewModel<ClassesHomeState>(state) {

    /**
     * The mappers are built directly rather than injected, so each view model holds its own
     * instances.
     */
    private val heroUIMapper: HeroUIMapper = HeroUIMapper()
    private val featuredClassUIMapper: FeaturedClassUIMapper = FeaturedClassUIMapper()
    private val featuredLessonUIMapper: FeaturedLessonUIMapper = FeaturedLessonUIMapper()

    fun loadFeaturedClasses() {
        // The block receives the Async wrapper as it and must return the next state.
        classesRepository.fetchFeaturedClasses().execute {
            val heroes = mutableListOf<ClassesHeroUI>()
            val sections = mutableListOf<SectionUI>()
            // it() returns the list on Success. When it returns null, the loop is skipped, and
            // both lists stay empty and replace whatever the state held before.
            it()?.forEachIndexed { index, featuredContent ->
                when (featuredContent.type) {
                    FeaturedType.HEROES -> {
                        // Heroes from several HEROES blocks are joined in response order, and no
                        // index is kept for them.
                        heroes.addAll(heroUIMapper.mapList(featuredContent.items))
                    }
                    FeaturedType.FEATURED_CLASSES -> {
                        // The section id is the block's position in the whole response, not among
                        // sections alone. For example, HEROES at 0 and FEATURED_CLASSES at 1 give
                        // section id 1, so ids are unique within one response but can have gaps.
                        sections.add(
                            SectionUI(
                                id = index,
                                title = featuredContent.title,
                                sectionType = SectionType.CLASS,
                                cta = featuredContent.viewAllUrl,
                                nebulaClasses = featuredClassUIMapper.mapListIndexed(featuredContent.items),
                            ),
                        )
                    }
                    FeaturedType.FEATURED_LESSONS -> {
                        // Lesson blocks follow the same id rule as class blocks but carry their
                        // items in nebulaLessons with the LESSON type.
                        sections.add(
                            SectionUI(
                                id = index,
                                title = featuredContent.title,
                                sectionType = SectionType.LESSON,
                                cta = featuredContent.viewAllUrl,
                                nebulaLessons = featuredLessonUIMapper.mapListIndexed(featuredContent.items),
                            ),
                        )
                    }
                    else -> Unit
                }
            }
            // Storing it keeps Loading and Fail visible to the UI, and the derived lists always
            // change in the same step.
            copy(featuredContent = it, classHeroes = heroes, classSections = sections)
        }
    }

    /**
     * Hilt generates this factory, so the initial state comes from Mavericks while the repository
     * is injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClassesHomeViewModel, ClassesHomeState> {
        override fun create(state: ClassesHomeState): ClassesHomeViewModel
    }

    /**
     * Delegating the companion lets Mavericks build this view model through the Hilt factory
     * above.
     */
    companion object : MavericksViewModelFactory<ClassesHomeViewModel, ClassesHomeState> by HiltMavericksViewModelFactory(
        ClassesHomeViewModel::class.java,
    )
}
