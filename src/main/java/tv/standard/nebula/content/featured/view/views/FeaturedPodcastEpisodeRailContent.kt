/*
 * Holds a podcast episode rail's state, a date and duration formatter and the episode click and
 * long-click callbacks, and on invoke forwards all of them unchanged to
 * FeaturedPodcastEpisodeRailItems.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastEpisodeRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.ui.formatters.DateAndDurationFormatter

internal class FeaturedPodcastEpisodeRailContent(
    private val rail: State<DataState<SectionUI>>,
    private val formatter: DateAndDurationFormatter,
    private val onPodcastEpisodeClicked: (Episode) -> Unit,
    private val onPodcastEpisodeLongClicked: (Episode) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The State object is passed, not its value, so the rail state is read inside
        // FeaturedPodcastEpisodeRailItems.
        FeaturedPodcastEpisodeRailItems(rail, formatter, onPodcastEpisodeClicked, onPodcastEpisodeLongClicked)
    }
}
