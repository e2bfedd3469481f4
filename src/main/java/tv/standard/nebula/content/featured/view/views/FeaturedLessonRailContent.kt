/*
 * Holds a lesson rail's state, a date and duration formatter and the lesson click and long-click
 * callbacks, and on invoke hands them unchanged to FeaturedLessonRailItems.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.composables.FeaturedLessonRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.ui.formatters.DateAndDurationFormatter

internal class FeaturedLessonRailContent(
    private val rail: State<DataState<SectionUI>>,
    private val formatter: DateAndDurationFormatter,
    private val onLessonClicked: (Lesson) -> Unit,
    private val onLessonLongClicked: (Lesson) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The State is passed unread, so its value is read inside FeaturedLessonRailItems.
        FeaturedLessonRailItems(rail, formatter, onLessonClicked, onLessonLongClicked)
    }
}
