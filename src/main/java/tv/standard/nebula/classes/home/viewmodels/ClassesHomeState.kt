/*
 * Immutable Mavericks state for the classes home screen. It holds the raw featured-content load
 * result next to the hero and section lists that ClassesHomeViewModel derives from that result.
 */
package tv.standard.nebula.classes.home.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.domain.models.FeaturedContent

data class ClassesHomeState(
    val featuredContent: Async<List<FeaturedContent>> = Uninitialized,
    val classHeroes: List<ClassesHeroUI> = emptyList(),
    val classSections: List<SectionUI> = emptyList(),
) : MavericksState
