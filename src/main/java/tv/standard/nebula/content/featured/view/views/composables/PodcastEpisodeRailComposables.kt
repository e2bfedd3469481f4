/*
 * Draws a horizontally scrolling rail of podcast episode cards from a section's data state.
 * FeaturedPodcastEpisodeRailItems takes the episodes and spotlight flag from the rail, sizes the
 * items from the available width through ScreenUtils, and emits one FeaturedEpisodeRailItem per
 * episode after refreshing its engagement. Each card stacks a square image, a duration/download
 * badge, a progress bar and a bookmark, with the title and a details row beneath. Collecting the
 * engagements flow makes changes to it recompose the rail, so the refreshed values reach the
 * cards.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.content.common.data.managers.refreshEngagement
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.state.DownloadState
import tv.standard.nebula.content.featured.view.views.helpers.clearContentDescription
import tv.standard.nebula.content.featured.view.views.helpers.generateContentDescription
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.utils.RailItemSize
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Clicks and long clicks on any card pass that card's refreshed episode to the callbacks; both
 * default to doing nothing.
 */
@Composable
fun FeaturedPodcastEpisodeRailItems(
    rail: State<DataState<SectionUI>>,
    formatter: DateAndDurationFormatter,
    onItemClicked: (Episode) -> Unit = {},
    onItemLongClicked: (Episode) -> Unit = {},
) {
    // Keyed on the episode list, so a list that is not equal to the previous one replaces the
    // state; when the rail has no data, both the key and the value are an empty list.
    val railItems = remember(rail.value.data?.episodes ?: emptyList<Episode>()) {
        mutableStateOf(rail.value.data?.episodes ?: emptyList())
    }
    // Passed to every card as isSelected, which switches the title and detail text to the white
    // colour resources.
    val isSpotlight = rail.value.data?.isSpotlightRail ?: false
    BoxWithConstraints {
        // Keyed on the rail's data and maxWidth, so a change in either recomputes it. Rail data must
        // be non-null here.
        val visibleItems = remember(rail.value.data, maxWidth) {
            // The width is passed as its raw dp value, together with the default zoom level and
            // the rail's visual item sizes.
            ScreenUtils.visibleItems(rail.value.data!!.visualSizeItems(), maxWidth.value, ZoomLevel.Default.level, false)
        }
        // Recomputed from the current width and visible count above.
        val railSize = remember(maxWidth, visibleItems) {
            // The resulting size supplies each card's width, the outer rail margin and the gap
            // between items.
            ScreenUtils.calculateItemWidth(maxWidth.value, visibleItems)
        }
        // Read so that engagement updates recompose the rail
        EngagementsManager.mediaEngagementsMapFlow.collectAsState().value

        // A scrolling Row rather than a lazy list, so every episode in the rail is composed at
        // once.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The index only decides margins: with three episodes, index 0 gets railMargin at the
            // start, indices 0 and 1 get itemGap at the end, and index 2 gets railMargin at the
            // end; a single episode is both first and last and gets railMargin on both sides.
            itemsIndexed(railItems.value) { idx, it ->
                val engagedPodcast = it.refreshEngagement()
                // The card gets the episode returned by refreshEngagement, not the stored list
                // entry, so it reflects the latest engagement values.
                FeaturedEpisodeRailItem(
                    episode = engagedPodcast,
                    isFirst = idx == 0,
                    isLast = idx == railItems.value.size - 1,
                    isSelected = isSpotlight,
                    size = railSize,
                    onItemClicked = onItemClicked,
                    onItemLongClicked = onItemLongClicked,
                    formatter = formatter,
                )
            }
        }
    }
}

/**
 * Draws one card: artwork with its overlays, then the title and the show/date details.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FeaturedEpisodeRailItem(
    episode: Episode,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isSelected: Boolean = false,
    size: RailItemSize,
    onItemClicked: (Episode) -> Unit,
    onItemLongClicked: (Episode) -> Unit,
    formatter: DateAndDurationFormatter,
) {
    // Built once per composition and attached to the whole clickable card through its semantics,
    // so the card is announced as one element.
    val itemDescription = generateContentDescription(episode, formatter)

    // Padding comes before width and clickable, so the margins lie outside the item width and
    // outside the click area; only the top corners of the card are rounded by the clip.
    Box(
        modifier = Modifier
            .padding(
                start = if (isFirst) size.railMargin.dp else 0.dp,
                end = if (isLast) size.railMargin.dp else size.itemGap.dp,
            )
            .width(size.itemWidth.dp)
            .clip(
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            )
            .combinedClickable(onLongClick = {
                onItemLongClicked(episode)
            }, onClick = {
                onItemClicked(episode)
            })
            .semantics {
                this.contentDescription = itemDescription
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // Overlays are aligned inside this box on top of the image, which sets its size; clip
            // and border share the same 12dp shape so the stroke follows the rounded corners.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.insetStroke10),
                        shape = RoundedCornerShape(12.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The square aspect ratio makes the image height equal to the card width; the
                // separator colour shows whenever no image is drawn, including when assets or
                // mediumImage is null.
                AsyncImage(
                    model = episode.assets?.mediumImage,
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .background(color = colorResource(id = R.color.separator)),
                    contentScale = ContentScale.Crop,
                )

                // The duration is converted to Double for the badge.
                val duration = episode.duration
                // A null state means the episode is neither downloaded nor downloading.
                val downloadState = episode.getDownloadState()
                DurationContentBadge(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    duration = duration.toDouble(),
                    state = downloadState,
                    formatter = formatter,
                )

                // A percentage from 0 to 100 becomes a 0–1 fraction, e.g. 45 gives 0.45; the bar
                // is only drawn when the fraction is above zero, so unstarted episodes show none.
                val watchedFraction = episode.progressPercentage / 100f
                if (watchedFraction > 0f) {
                    LinearProgressIndicator(
                        progress = watchedFraction,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart),
                        color = colorResource(id = R.color.nebulaBlue),
                    )
                }

                // The bookmark appears in the top-end corner only for saved episodes.
                if (episode.saved) {
                    Bookmark(modifier = Modifier.align(Alignment.TopEnd))
                }
            }

            // Long titles stop at two lines and end with an ellipsis.
            Text(
                text = episode.title,
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 2.dp)
                    .clearContentDescription(),
                color = if (isSelected) colorResource(id = R.color.nebulaWhite) else colorResource(id = R.color.label),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Shows the show title and the published time, formatted through the same formatter,
            // in a smaller, lighter style than the title.
            FeaturedItemDetailsRow(
                title = episode.showTitle,
                time = episode.published,
                formatter = formatter,
                style = TextStyle(
                    color = if (isSelected) colorResource(id = R.color.nebulaWhite60) else colorResource(
                        id = R.color.label400,
                    ),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(325),
                    lineHeight = 16.sp,
                ).applyFontFamily(),
            )
        }
    }
}

/**
 * Downloaded is checked first, so an episode flagged as both downloaded and downloading reports
 * Downloaded.
 */
private fun Episode.getDownloadState(): DownloadState? {
    return if (isDownloaded) {
        DownloadState.Downloaded
    } else if (isDownloading) {
        DownloadState.Downloading
    } else {
        null
    }
}
