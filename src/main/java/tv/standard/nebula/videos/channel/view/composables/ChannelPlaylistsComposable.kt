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
        // Remembered so one formatter is shared by all rails and kept across recompositions.
        val formatter = remember { DateAndDurationFormatter() }
        
        LazyColumn(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            items(
                count = rails.size,
                key = { index ->
                    rails[index].value.data?.sectionUuid ?: index
                }
            ) { index ->
                val railState = rails[index].value
                when (railState) {
                    is DataState.Success -> {
                        // A Success with null data or no videos renders nothing, not even the
                        // header.
                        railState.data?.let { sectionUI ->
                            if (sectionUI.videoDetails.isNotEmpty()) {
                                // This Rail exists only to feed the header: its id is fixed, it
                                // has no videos and the logo callback does nothing.
                                FeaturedRailHeader(
                                    localizedRechristenedContentMessage = null,
                                    railPosition = index,
                                    handleChannelLogo = { _: String, _: String -> },
                                    rail = Rail(
                                        _id = "video_episodes",
                                        size = RailSize.SMALL,
                                        sectionUuid = sectionUI.sectionUuid,
                                        title = sectionUI.title,
                                        null,
                                        url = null,
                                        channelSlug = null,
                                        videos = emptyList()
                                    )
                                )
                                // The whole DataState is passed here, not just the section, and
                                // the long-click callback goes to onVideoFocus.
                                FeaturedVideoRailItems(
                                    videoDetails = sectionUI.videoDetails,
                                    rail = rails[index].value,
                                    formatter = formatter,
                                    onVideoClick = onItemClicked,
                                    onVideoFocus = onItemLongClicked,
                                    shouldUpdateVideoImages = false,
                                )
                            }
                        }
                    }
                    is DataState.Loading -> {
                        // A placeholder holds the row's place while loading. An Error keeps its
                        // key but draws nothing.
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
