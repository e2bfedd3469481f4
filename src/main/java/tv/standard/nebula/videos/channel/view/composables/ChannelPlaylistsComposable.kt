/*
 * Renders a channel's playlists as a vertical list of video rails on the page background colour,
 * with one row per section state. Each row reads its State and shows a loading placeholder while
 * the section loads. Once loaded with videos, it shows a header followed by horizontal video
 * items. It shows nothing on error or for an empty section. Click and long-click callbacks pass
 * straight through to the video items, and one DateAndDurationFormatter is shared by all rails.
 */
package tv.standard.nebula.videos.channel.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.views.FeaturedRailHeader
import tv.standard.nebula.content.featured.view.views.FeaturedRailLoadingView
import tv.standard.nebula.content.featured.view.views.composables.FeaturedVideoRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.RailSize
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * rails gives one State per section, and the row count is rails.size, so each section keeps its
 * place in the list whether it is loading, loaded or failed.
 */
@Composable
fun ChannelPlaylistsComposable(
    rails: List<State<DataState<SectionUI>>>,
    onItemClicked: (VideoDetail) -> Unit,
    onItemLongClicked: (VideoDetail) -> Unit
) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.pageColor))
    ) {
        // Remembered so the formatter is created once for this composition rather than on every
        // recomposition, and every rail uses the same instance.
        val formatter = remember { DateAndDurationFormatter() }
        
        LazyColumn(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // A row is keyed by its section's sectionUuid when data is present and falls back to
            // the index otherwise. A row whose state has no data yet therefore changes key once
            // data arrives, and Compose treats it as a new item.
            items(
                count = rails.size,
                key = { index ->
                    rails[index].value.data?.sectionUuid ?: index
                }
            ) { index ->
                val railState = rails[index].value
                // A Success with null data or an empty videoDetails list emits nothing, just like
                // the Error branch, so such sections take no space.
                when (railState) {
                    is DataState.Success -> {
                        railState.data?.let { sectionUI ->
                            if (sectionUI.videoDetails.isNotEmpty()) {
                                // This Rail exists only to feed the header: its type is fixed, it
                                // has no "view all" link and the view-all callback does nothing.
                                FeaturedRailHeader(
                                    page = null,
                                    railIcon = null,
                                    index = index,
                                    onViewAllClicked = { _: String, _: String -> },
                                    rail = Rail(
                                        type = "video_episodes",
                                        size = RailSize.SMALL,
                                        id = sectionUI.sectionUuid,
                                        title = sectionUI.title.orEmpty(),
                                        null,
                                        viewAll = null,
                                        collection = null,
                                        attributes = emptyList()
                                    )
                                )
                                // The whole DataState is passed here, not just the section.
                                FeaturedVideoRailItems(
                                    videos = sectionUI.videoDetails,
                                    rail = rails[index].value,
                                    formatter = formatter,
                                    onItemClicked = onItemClicked,
                                    onItemLongClicked = onItemLongClicked,
                                    canReset = false,
                                )
                            }
                        }
                    }
                    is DataState.Loading -> {
                        // Shown for each loading section, so several placeholders can stack while
                        // sections load.
                        FeaturedRailLoadingView()
                    }
                    is DataState.Error -> {
                        // Failed rails are not shown
                    }
                }
            }
        }
    }
}
