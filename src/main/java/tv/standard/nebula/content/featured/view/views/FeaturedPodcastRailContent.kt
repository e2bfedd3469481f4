/*
 * Holds a podcast rail's state and the podcast click and long-click callbacks, and on invoke
 * forwards them unchanged to FeaturedPodcastRailItems. This rail takes no formatter.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.Podcast

internal class FeaturedPodcastRailContent(
    private val rail: State<DataState<SectionUI>>,
    private val onPodcastChannelClicked: (Podcast) -> Unit,
    private val onPodcastChannelLongClicked: (Podcast) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The State is passed unread, so its value is read inside FeaturedPodcastRailItems.
        FeaturedPodcastRailItems(rail, onPodcastChannelClicked, onPodcastChannelLongClicked)
    }
}
