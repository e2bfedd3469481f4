/*
 * Renders the featured home page from a FeaturedPageUiState, choosing between an error view and
 * the page content wrapped in pull-to-refresh. The composable keeps no state of its own beyond the
 * pull gesture; every click is passed unchanged to the caller's lambdas. Refresh progress is
 * driven only by state.isRefreshing, so the caller must set that flag back to false when reloading
 * ends or the indicator keeps spinning. The same onRefresh serves both the pull gesture and the
 * error view's reload button.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.managers.UpdatedUserRails
import tv.standard.nebula.content.featured.view.state.FeaturedPageUiState
import tv.standard.nebula.content.featured.view.views.composables.FeaturedErrorView
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.view.models.ChannelUI

/**
 * The opt-in is required because the Material pull-refresh APIs used below are marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeaturedHomePage(
    state: FeaturedPageUiState,
    updatedUserRails: UpdatedUserRails,
    onChipClicked: (String) -> Unit,
    onItemClicked: (VideoDetail) -> Unit,
    onItemLongClicked: (VideoDetail) -> Unit,
    onPodcastChannelClicked: (Podcast) -> Unit,
    onPodcastChannelLongClicked: (Podcast) -> Unit,
    onVideoChannelClicked: (ChannelUI) -> Unit,
    onVideoChannelLongClicked: (ChannelUI) -> Unit,
    onFollowChannelClicked: (ChannelUI) -> Unit,
    onPodcastEpisodeClicked: (Episode) -> Unit,
    onPodcastEpisodeLongClicked: (Episode) -> Unit,
    onViewAllClicked: (String, String) -> Unit,
    onClassClicked: (NebulaClass) -> Unit,
    onClassLongClicked: (NebulaClass) -> Unit,
    onLessonClicked: (Lesson) -> Unit,
    onLessonLongClicked: (Lesson) -> Unit,
    onFullBleedStateChanged: (Boolean) -> Unit,
    onHeroClicked: (String, String) -> Unit,
    onRefresh: () -> Unit,
) {
    // The refresh state is remembered across recompositions and only reads isRefreshing from the
    // caller; pulling past the threshold invokes onRefresh, and it is the caller that then updates
    // isRefreshing.
    val pullRefreshState = rememberPullRefreshState(state.isRefreshing, onRefresh)
    Scaffold(
        backgroundColor = colorResource(id = R.color.pageColor)
    ) { innerPadding ->
        if (!state.hasLoadingFailed) {
            // pullRefresh reacts to nested scroll from its children, so the gesture only fires
            // when the page view inside scrolls. The Scaffold's inner padding is applied after it.
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(innerPadding)
            ) {
                // With no page data, a bare layout carries state.hasPageLoadingFailed; with data,
                // that state flag is ignored and recomputed. A null list does not count as empty.
                // For example, heroes = [] with rails = [r1] gives true, while heroes = null with
                // rails = null gives false. The heroes list falls back to empty when the page or
                // its heroes are null.
                FeaturedHomePageView(
                    heroes = state.page?.data?.heroes ?: emptyList(),
                    // A loaded page is flagged when it has no heroes or no rails
                    page = state.page?.data?.let { data ->
                        data.copy(
                            hasPageLoadingFailed = data.heroes?.isEmpty() == true ||
                                data.rails?.isEmpty() == true
                        )
                    } ?: FeaturedPageLayout(
                        hasPageLoadingFailed = state.hasPageLoadingFailed
                    ),
                    chips = state.chips,
                    rails = state.rails,
                    updatedUserRails = updatedUserRails,
                    selectedChip = state.selectedChip,
                    onChipClicked = onChipClicked,
                    onVideoClicked = onItemClicked,
                    onVideoLongClicked = onItemLongClicked,
                    onPodcastChannelClicked = onPodcastChannelClicked,
                    onPodcastChannelLongClicked = onPodcastChannelLongClicked,
                    onVideoChannelClicked = onVideoChannelClicked,
                    onVideoChannelLongClicked = onVideoChannelLongClicked,
                    onFollowChannelClicked = onFollowChannelClicked,
                    onPodcastEpisodeClicked = onPodcastEpisodeClicked,
                    onPodcastEpisodeLongClicked = onPodcastEpisodeLongClicked,
                    onViewAllClicked = onViewAllClicked,
                    onClassClicked = onClassClicked,
                    onClassLongClicked = onClassLongClicked,
                    onLessonClicked = onLessonClicked,
                    onLessonLongClicked = onLessonLongClicked,
                    onFullBleedStateChanged = onFullBleedStateChanged,
                    onHeroClicked = onHeroClicked
                )

                // Declared after the page view so the Box draws it on top, pinned to the top
                // centre.
                PullRefreshIndicator(
                    refreshing = state.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        } else {
            // A failed load replaces the whole page, including the pull-refresh box, so reloading
            // here goes through this button alone.
            FeaturedErrorView(onReloadClicked = onRefresh)
        }
    }
}
