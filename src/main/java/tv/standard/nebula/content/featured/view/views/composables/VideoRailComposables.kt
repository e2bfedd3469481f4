/*
 * Draws a horizontally scrolling rail of video cards for a featured section. Each card has a 16:9
 * thumbnail with bookmark, badge and progress overlays, then a two-line title and a channel and
 * date row. FeaturedVideoRailItems sizes the cards from the width it is given through ScreenUtils.
 * For each video it refreshes the engagement data and passes the result to VideoBadge and
 * FeaturedVideoItemDetailsRow, and clicks report that refreshed copy. A spotlight rail switches
 * the title and detail text to white color variants.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Rail composable. The engagements flow is collected so that each recomposition calls
 * refreshEngagement again and reads current watch-later and progress values.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FeaturedVideoRailItems(
    videos: List<VideoDetail>,
    rail: DataState<SectionUI>,
    formatter: DateAndDurationFormatter,
    onItemClicked: (VideoDetail) -> Unit,
    onItemLongClicked: (VideoDetail) -> Unit,
    canReset: Boolean,
) {
    val scrollState = rememberScrollState()
    // Keyed on the videos list, so the effect scrolls back to the start on first composition and
    // each time a different list arrives, but only while canReset is true.
    if (canReset) LaunchedEffect(videos) { scrollState.animateScrollTo(0) }
    // With no rail data yet, the rail is treated as a normal rail and not a spotlight one.
    val isSpotlightHeader = rail.data?.isSpotlightRail ?: false
    BoxWithConstraints {
        // Recomputed only when the rail data or the available width changes. It falls back to 4
        // visual size items when the rail has no data, and always uses the default zoom level.
        val visibleItems = remember(rail.data, maxWidth) {
            ScreenUtils.visibleItems(rail.data?.visualSizeItems() ?: 4, maxWidth.value, ZoomLevel.Default.level, false)
        }
        // itemSize supplies the card width, the gap between cards and the outer rail margin, all
        // in dp units.
        val itemSize = remember(maxWidth, visibleItems) {
            ScreenUtils.calculateItemWidth(maxWidth.value, visibleItems)
        }

        // Reading the engagements map recomposes the rail whenever engagements change
        EngagementsManager.mediaEngagementsMapFlow.collectAsState().value

        Row(modifier = Modifier.horizontalScroll(scrollState)) {
            // The rail margin goes on the start of index 0 and on the end of the last index, and
            // every other card ends with itemGap. With 3 videos: card 0 gets margin plus gap, card
            // 1 gets gap, and card 2 gets margin. A single video gets the margin on both sides.
            itemsIndexed(videos) { index, videoDetail ->
                val videoDetailModified = videoDetail.refreshEngagement()
                // Only the top corners are clipped here, while the thumbnail below has all four
                // corners rounded. The whole card, title included, is the click and long-click
                // target.
                Box(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) itemSize.railMargin.dp else 0.dp,
                            end = if (index == videos.size - 1) itemSize.railMargin.dp else itemSize.itemGap.dp,
                        )
                        .width(itemSize.itemWidth.dp)
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .combinedClickable(
                            onLongClick = { onItemLongClicked(videoDetailModified) },
                            onClick = { onItemClicked(videoDetailModified) },
                        ),
                ) {
                    // One description for the whole card is attached to the thumbnail box. The
                    // image itself passes null, and the title uses clearContentDescription.
                    val contentDescription = generateContentDescription(videoDetailModified, formatter)
                    Column {
                        Box(
                            modifier =
                            Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .border(1.dp, colorResource(id = R.color.insetStroke10), RoundedCornerShape(12.dp))
                                .semantics {
                                    this.contentDescription = contentDescription
                                },
                        ) {
                            // The separator color is drawn behind the image. Crop fills the 16:9
                            // box regardless of the source's own ratio.
                            AsyncImage(
                                model = videoDetailModified.thumbnailUrl,
                                contentDescription = null,
                                modifier =
                                Modifier
                                    .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true)
                                    .background(colorResource(id = R.color.separator)),
                                contentScale = ContentScale.Crop,
                            )
                            // The bookmark overlay appears only for videos marked watch later.
                            if (videoDetailModified.watchLater) Bookmark(Modifier.align(Alignment.TopEnd))
                            VideoBadge(videoDetailModified, formatter, Modifier.align(Alignment.BottomEnd))
                            // progress() is scaled by 100 to a 0..1 fraction, so 45 becomes 0.45.
                            // The bar is left out entirely at zero or below, so unwatched videos
                            // show no empty track.
                            val progress = videoDetailModified.progress() / 100f
                            if (progress > 0f) {
                                LinearProgressIndicator(
                                    progress = progress,
                                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                                    color = colorResource(R.color.nebulaBlue),
                                )
                            }
                        }
                        // This explicit color is always set, so it is used instead of the label
                        // color given in the TextStyle below.
                        val color: Color =
                            if (isSpotlightHeader) {
                                colorResource(R.color.nebulaWhite)
                            } else {
                                colorResource(R.color.label)
                            }
                        Text(
                            text = videoDetailModified.title,
                            modifier =
                            Modifier
                                .padding(top = 10.dp, bottom = 2.dp)
                                .clearContentDescription(),
                            color = color,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                color = colorResource(R.color.label),
                                fontSize = 13.sp,
                            ).applyFontFamily(FontWeight.Medium),
                        )
                        // The spotlight flag is passed on so the channel and date row also uses
                        // the white variant.
                        FeaturedVideoItemDetailsRow(videoDetailModified, formatter, isSpotlightHeader)
                    }
                }
            }
        }
    }
}

/**
 * Picks at most one badge drawable by a fixed priority: original, then plus, then Nebula First. A
 * video flagged both original and plus shows only the original badge. With none of the flags,
 * imageRef is null.
 */
@Composable
fun VideoBadge(
    videoDetail: VideoDetail,
    formatter: DateAndDurationFormatter,
    modifier: Modifier = Modifier,
) {
    val isVideoOriginal = videoDetail.isOriginal
    val isVideoPlus = videoDetail.isPlus
    val isVideoNebulaFirst = videoDetail.isNebulaFirst

    val imageRef =
        when {
            isVideoOriginal -> R.drawable.ic_original_badge_light
            isVideoPlus -> R.drawable.ic_plus_badge_light
            isVideoNebulaFirst -> R.drawable.ic_nebula_first_badge_light
            else -> null
        }

    // The download state, the duration and the chosen badge are all handed to DurationContentBadge
    // together.
    val downloadState = getDownloadState(videoDetail)

    DurationContentBadge(
        modifier,
        videoDetail.duration,
        imageRef,
        downloadState,
        formatter,
    )
}

/**
 * Builds the secondary text style and delegates layout to FeaturedItemDetailsRow.
 */
@Composable
private fun FeaturedVideoItemDetailsRow(
    videoDetail: VideoDetail,
    formatter: DateAndDurationFormatter,
    isSpotlightEpisode: Boolean = false,
) {
    // Spotlight rails use a 60% white variant here, against full white for the title.
    val color: Color =
        if (isSpotlightEpisode) {
            colorResource(R.color.nebulaWhite60)
        } else {
            colorResource(R.color.label400)
        }
    // Weight 325 lies between Light (300) and Normal (400).
    val textStyle =
        TextStyle(
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight(325),
            lineHeight = 16.sp,
        ).applyFontFamily()

    // A missing channel name is passed as an empty string, since the row takes a non-null name.
    FeaturedItemDetailsRow(
        videoDetail.channelName ?: "",
        videoDetail.publishedAt,
        formatter,
        videoDetail.channelIcon,
        textStyle,
    )
}

/**
 * Downloaded is checked before Downloading, so a video with both flags set reports Downloaded. A
 * video with neither flag set yields null.
 */
private fun getDownloadState(videoDetail: VideoDetail): DownloadState? {
    return when {
        videoDetail.isDownloaded -> DownloadState.Downloaded
        videoDetail.isDownloading -> DownloadState.Downloading
        else -> null
    }
}
