/*
 * Holds a channel rail's state and its click, long-click and follow callbacks, and renders them on
 * invoke by handing all four unchanged to FeaturedChannelRailItems.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.composables.FeaturedChannelRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.videos.shared.view.models.ChannelUI

internal class FeaturedChannelRailContent(
    private val rail: State<DataState<SectionUI>>,
    private val onVideoChannelClicked: (ChannelUI) -> Unit,
    private val onVideoChannelLongClicked: (ChannelUI) -> Unit,
    private val onFollowChannelClicked: (ChannelUI) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The State object is passed, not its value, so the rail state is read inside
        // FeaturedChannelRailItems and not here.
        FeaturedChannelRailItems(rail, onVideoChannelClicked, onVideoChannelLongClicked, onFollowChannelClicked)
    }
}
