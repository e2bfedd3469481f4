/*
 * Draws a horizontally scrolling rail of podcast cards from a section's state.
 * FeaturedPodcastRailItems reads the section's podcasts, uses the available width to work out how
 * many items are visible and how big each one is, then passes one shared size to every
 * FeaturedPodcastRailItem. Each card shows a square cropped cover image, a title of up to two
 * lines and a channel row. When the section is a spotlight rail, the text uses different colors.
 * Taps and long presses pass the podcast to the caller's callbacks.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import tv.standard.nebula.content.featured.view.views.helpers.clearContentDescription
import tv.standard.nebula.content.featured.view.views.helpers.generateContentDescription
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.utils.RailItemSize
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed

@Composable
fun FeaturedPodcastRailItems(
    rail: State<DataState<SectionUI>>,
    onItemClicked: (Podcast) -> Unit = {},
    onItemLongClicked: (Podcast) -> Unit = {},
) {
    // When the state has no data, section is null and podcasts is an empty list, so the rail draws
    // no items.
    val section = rail.value.data
    val podcasts = section?.podcasts.orEmpty()
    // The list is keyed on podcasts, so the remembered state is rebuilt whenever the section's
    // podcast list changes. Otherwise the same list is kept across recompositions.
    val rateState = remember(podcasts) { mutableStateOf(rail.value.data?.podcasts.orEmpty()) }
    // This is true only when data is present and isSpotlightRail is true. A null section counts as
    // false.
    val isContainerInteractive = rail.value.data?.isSpotlightRail == true

    // BoxWithConstraints exposes maxWidth, which the visible-count and size calculations below
    // depend on.
    BoxWithConstraints {
        // Both values are keyed on what they are worked out from, so a change in maxWidth or the
        // rail's data recomputes them. Rail data must be present here.
        val visibleItems =
            remember(rail.value.data, maxWidth) { ScreenUtils.visibleItems(rail.value.data!!.visualSizeItems(), maxWidth.value, ZoomLevel.Default.level, false) }
        // Every item receives this same RailItemSize, so all cards in the rail share one width,
        // margin and gap.
        val itemSize = remember(maxWidth, visibleItems) { ScreenUtils.calculateItemWidth(maxWidth.value, visibleItems) }
        // Read so the rail recomposes when engagements change
        EngagementsManager.channelEngagementsMapFlow.collectAsState().value
        // The scroll state is remembered, so the scroll position survives recompositions of this
        // rail.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()), content = {
            itemsIndexed(rateState.value) { index, item ->
                val itemRefreshed = item.refreshEngagement()
                // isLast is measured against the same list being iterated. With three podcasts,
                // index 2 is last and index 0 is first. With a single podcast, that item is both
                // first and last. The podcast passed on is the result of refreshEngagement, so the
                // click callbacks receive that refreshed value.
                FeaturedPodcastRailItem(
                    size = itemSize,
                    isFirst = index == 0,
                    isLast = index == rateState.value.size - 1,
                    isContainerInteractive = isContainerInteractive,
                    onItemClicked = onItemClicked,
                    podcast = itemRefreshed,
                    onItemLongClicked = onItemLongClicked
                )
            }
        })
    }
}

/**
 * Spacing comes from the padding. The first card gets railMargin at its start. The last card gets
 * railMargin at its end. Every other card gets itemGap at its end only, so each gap between
 * neighbours is counted once. For example, with three cards the middle one has no start padding
 * and itemGap at its end.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FeaturedPodcastRailItem(
    size: RailItemSize,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isContainerInteractive: Boolean = false,
    onItemClicked: (Podcast) -> Unit,
    podcast: Podcast,
    onItemLongClicked: (Podcast) -> Unit,
) {
    // The description is attached to the whole clickable Box through semantics. The title Text
    // below applies clearContentDescription to its own modifier.
    val contentDescription = generateContentDescription(podcast)

    // The outer clip rounds only the top two corners by 12dp. The image Box inside rounds all four
    // corners.
    Box(
        modifier = Modifier
            .padding(start = if (isFirst) size.railMargin.dp else 0.dp, end = if (isLast) size.railMargin.dp else size.itemGap.dp)
            .width(size.itemWidth.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp, topEnd = 12.dp
                )
            )
            .combinedClickable(onClick = {
                onItemClicked(podcast)
            }, onLongClick = {
                onItemLongClicked(podcast)
            })
            .semantics { this.contentDescription = contentDescription },
        content = {
            Column {
                // aspectRatio(1f, true) matches the height to the incoming width first, which
                // makes the cover square at the card's width. The separator color is the
                // background drawn behind the cropped image.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.dp, colorResource(R.color.insetStroke10), RoundedCornerShape(12.dp)),
                    content = {
                        AsyncImage(
                            model = podcast.assets.mediumImage,
                            contentDescription = null,
                            modifier = Modifier
                                .aspectRatio(1f, true)
                                .background(color = colorResource(R.color.separator)),
                            contentScale = ContentScale.Crop,
                        )
                    },
                )
                // The title is cut to two lines and ends in an ellipsis when it is longer. It uses
                // nebulaWhite on spotlight rails and label otherwise.
                Text(
                    text = podcast.title,
                    color = if (isContainerInteractive) {
                        colorResource(R.color.nebulaWhite)
                    } else {
                        colorResource(R.color.label)
                    },
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(top = 6.dp, bottom = 2.dp)
                        .clearContentDescription(),
                )
                // The channel name is shown with its own style. The colors switch on
                // isContainerInteractive in the same way as the title: nebulaWhite60 versus
                // label400.
                FeaturedItemDetailsRow(
                    title = podcast.channel,
                    style = TextStyle(
                        color = if (isContainerInteractive) {
                            colorResource(R.color.nebulaWhite60)
                        } else {
                            colorResource(R.color.label400)
                        },
                        fontSize = 13.sp,
                        fontWeight = FontWeight(325),
                        lineHeight = 16.sp,
                    ).applyFontFamily(),
                )
            }
        },
    )
}
