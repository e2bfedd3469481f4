/*
 * Composes the featured home page from the view model's state. It takes the rails of the loaded
 * page, turns them into one flow per rail, collects those flows into rail states, and passes the
 * states, the user's updated rails and the fragment's click handlers to FeaturedHomePage.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.airbnb.mvrx.compose.collectAsState
import tv.standard.nebula.content.featured.view.views.FeaturedHomePage

/**
 * The home tab: chips, heroes and rails of the selected featured page. The rail flows are built
 * once per loaded page, so each rail loads on its own and is not fetched again on recomposition.
 */
@Composable
internal fun FeaturedScreen(fragment: FeaturedFragment) {
    // Reading state through this delegate makes the function recompose on every state change.
    val state by fragment.viewModel.collectAsState()
    // Empty while no page is loaded or when the page has no rails, which leaves the rail flow list
    // empty.
    val rails = state.page()?.data?.rails.orEmpty()
    // Keyed on rails: a list that is not equal to the last one rebuilds every flow, while an equal
    // list keeps the existing flows.
    val railFlows = remember(rails) { fragment.viewModel.buildRailFlows(rails) }
    // Gets the remembered list, so the same flow objects reach it across recompositions.
    val railStates = fragment.produceRailStates(railFlows)
    FeaturedHomePage(
        state = state.rememberFeaturedPageUiState(railStates),
        updatedUserRails = fragment.viewModel.updatedUserRails,
        onChipClicked = fragment.viewModel::onChipSelected,
        onItemClicked = fragment::onItemClicked,
        onItemLongClicked = fragment::onItemLongClicked,
        onPodcastChannelClicked = fragment::onPodcastChannelClicked,
        onPodcastChannelLongClicked = fragment::onPodcastChannelLongClicked,
        onVideoChannelClicked = fragment::onVideoChannelClicked,
        onVideoChannelLongClicked = fragment::onVideoChannelLongClicked,
        onFollowChannelClicked = fragment::onFollowChannelClicked,
        onPodcastEpisodeClicked = fragment::onPodcastEpisodeClicked,
        onPodcastEpisodeLongClicked = fragment::onPodcastEpisodeLongClicked,
        onViewAllClicked = fragment::onViewAllClicked,
        onClassClicked = fragment::onClassClicked,
        onClassLongClicked = fragment::onClassLongClicked,
        onLessonClicked = fragment::onLessonClicked,
        onLessonLongClicked = fragment::onLessonLongClicked,
        onFullBleedStateChanged = fragment::onFullBleedStateChanged,
        onHeroClicked = fragment::onHeroClicked,
        onRefresh = { fragment.viewModel.onRefresh() },
    )
}
