/*
 * Holds a class rail's state, a date and duration formatter and the class click and long-click
 * callbacks, and on invoke passes all of them straight to FeaturedClassRailItems.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.composables.FeaturedClassRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.ui.formatters.DateAndDurationFormatter

internal class FeaturedClassRailContent(
    private val rail: State<DataState<SectionUI>>,
    private val formatter: DateAndDurationFormatter,
    private val onClassClicked: (NebulaClass) -> Unit,
    private val onClassLongClicked: (NebulaClass) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The State is passed unread, so its value is read inside FeaturedClassRailItems.
        FeaturedClassRailItems(rail, formatter, onClassClicked, onClassLongClicked)
    }
}
