package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.FeaturedPageLayout

// Keys each rail item of the lazy list by the id of the rail at the same index
internal class FeaturedHomePageViewRailKey(private val page: FeaturedPageLayout) {
    /**
     * The state argument is ignored. An index outside page.rails throws, so the item count must
     * match the rail count.
     */
    operator fun invoke(index: Int, state: State<DataState<SectionUI>?>): Any = page.rails[index].id
}
