/*
 * Renders the featured home page from a fragment's view model. It collects the page state and
 * turns the loaded rails into per-rail flows. The fragment turns those flows into rail states,
 * which are merged into one UI state. That state goes to FeaturedHomePage along with the
 * fragment's and view model's handlers.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.airbnb.mvrx.compose.collectAsState
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPageState
import tv.standard.nebula.content.featured.view.views.FeaturedHomePage

@Composable
internal fun FeaturedFragmentContent(fragment: FeaturedFragment) {
    // Collects the whole view-model state, so any change to it recomposes this function.
    val featuredPageState by fragment.viewModel.collectAsState()
    // Collects only the pageState property as a separate state holder, which is read through value
    // below.
    val pageState = fragment.viewModel.collectAsState(FeaturedPageState::pageState)
    // Invoking the async page state yields its loaded data, or null when no value is held.
    val dataState = pageState.value.invoke()
    // orEmpty means missing data builds no rail flows instead of throwing. Flows are rebuilt only
    // when the rails change.
    val rails = dataState?.data?.rails.orEmpty()
    val railFlows = remember(rails) { fragment.viewModel.buildRailFlows(rails) }
    val railStates = fragment.produceRailStates(railFlows)
    val featuredPageUIState = featuredPageState.rememberFeaturedPageUiState(railStates = railStates)
    // Read directly from the view model rather than collected here.
    val userRailsState = fragment.viewModel.updatedUserRails
    // Every handler is a bound reference, so the page calls straight into the fragment or its view
    // model.
    FeaturedHomePage(
        featuredPageUIState = featuredPageUIState,
        userRailsState = userRailsState,
        openGoStoreUrl = fragment.viewModel::openGoProductPage,
        onSubscribeClicked = fragment::launchSubscription,
        onLoaded = fragment::onFeaturedPageLoaded,
        onItemClicked = fragment::onVideoClicked,
        onItemLongClicked = fragment::onItemLongClicked,
        onChannelClicked = fragment::onChannelClicked,
        onChannelLongClicked = fragment::onVideoChannelLongClicked,
        onFollowChannelClicked = fragment::onFollowChannelClicked,
        onFollowChannelLongClicked = fragment::onFollowChannelLongClicked,
        onEpisodeClicked = fragment::onEpisodeClicked,
        onEpisodeLongClicked = fragment::onPodcastEpisodeLongClicked,
        onChannelEpisodesClicked = fragment::onChannelEpisodesClicked,
        onChannelEpisodesLongClicked = fragment::onPodcastChannelLongClicked,
        onSeriesClicked = fragment::onSeriesClicked,
        onSeriesLongClicked = fragment::onSeriesLongClicked,
        onClicked = fragment::onLessonClicked,
        onLongClicked = fragment::onLessonLongClicked,
        onRailsDismissed = fragment.viewModel::reloadRails,
    )
}
