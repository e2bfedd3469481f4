/*
 * Renders a horizontally scrolling rail of channel cards from a section's data state.
 * FeaturedChannelRailItems reads the channel list, the large-rail flag and the spotlight flag from
 * that state. It measures the available width to get one shared item size through ScreenUtils.
 * Each channel is refreshed with its engagement and passed to FeaturedChannelRailItem, which draws
 * a banner, avatar, title, genre and, on large rails only, a follow button. Taps, long presses and
 * follow taps go back to the caller through the three callbacks, all of which receive the
 * refreshed channel.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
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
import tv.standard.nebula.domain.models.RailSize
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed
import tv.standard.nebula.ui.extensions.nebulaFontFamily
import tv.standard.nebula.videos.shared.view.models.ChannelUI

/**
 * Entry point for a channel rail. All three callbacks default to no-ops, so a caller can show the
 * rail without handling any interaction.
 */
@Composable
fun FeaturedChannelRailItems(
    rail: State<DataState<SectionUI>>,
    onItemClicked: (channel: ChannelUI) -> Unit = {},
    onItemLongClicked: (channel: ChannelUI) -> Unit = {},
    onFollowClicked: (channel: ChannelUI) -> Unit = {}
) {
    // Null data, such as while loading or after an error, falls back to an empty list, so the row
    // emits no cards.
    val channels = rail.value.data?.channels ?: emptyList()
    // The state is recreated whenever the channel list changes by equality. On creation its value
    // is the same list as channels, so the row always draws the latest channels after a data
    // change.
    val pillItems = remember(channels) {
        mutableStateOf(rail.value.data?.channels ?: emptyList())
    }
    // True only for RailSize.LARGE. Any other size, or null data, gives false, and that hides the
    // follow button on every card.
    val railSize = rail.value.data?.railSize == RailSize.LARGE

    // Null data or a missing flag means the normal label colors, not the white spotlight colors.
    val isSpotlightRail = rail.value.data?.isSpotlightRail ?: false

    BoxWithConstraints {
        // Keyed on the rail's data and maxWidth, so a change in either recomputes it. The !! means
        // rail data must be non-null here, or this throws.
        val defaultVisibleItems = remember(rail.value.data, maxWidth) {
            ScreenUtils.visibleItems(
                rail.value.data!!.visualSizeItems(),
                maxWidth.value,
                ZoomLevel.Default.level,
                false
            )
        }
        // Recomputed from the current maxWidth and defaultVisibleItems.
        val defaultItemWidth = remember(maxWidth, defaultVisibleItems) {
            ScreenUtils.calculateItemWidth(maxWidth.value, defaultVisibleItems)
        }
        // Reading the engagements keeps the rail recomposing when they change
        EngagementsManager.channelEngagementsMapFlow.collectAsState().value

        // The scroll state is remembered here, so the scroll position survives recompositions
        // triggered by engagement updates.
        val rowModifier = Modifier.horizontalScroll(rememberScrollState())

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The refreshed copy, not the stored item, is what each card draws and what the
            // callbacks receive. This keeps the follow state in step with the engagements read
            // above.
            itemsIndexed(pillItems.value) { index, item ->
                val itemWithEngagement = item.refreshEngagement()
                // For three channels, index 0 gets the rail margin at its start, and index 2 gets
                // the rail margin at its end instead of the item gap. A single channel is both
                // first and last, so it gets the margin on both sides.
                FeaturedChannelRailItem(
                    itemSize = defaultItemWidth,
                    railSize = railSize,
                    isFirst = index == 0,
                    isLast = index == pillItems.value.size - 1,
                    isSpotlightRail = isSpotlightRail,
                    onItemClicked = onItemClicked,
                    channel = itemWithEngagement,
                    onItemLongClicked = onItemLongClicked,
                    onFollowClicked = onFollowClicked
                )
            }
        }
    }
}

/**
 * Draws one channel card sized by itemSize. The opt-in is needed for combinedClickable. Because
 * onFollowClicked is nullable, a follow tap does nothing when no handler is passed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FeaturedChannelRailItem(
    itemSize: RailItemSize,
    railSize: Boolean = false,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isSpotlightRail: Boolean = false,
    onItemClicked: (channel: ChannelUI) -> Unit,
    channel: ChannelUI,
    onItemLongClicked: (channel: ChannelUI) -> Unit,
    onFollowClicked: ((channel: ChannelUI) -> Unit)? = null
) {
    // Gives the whole card one spoken label. Both images pass a null description, and both texts
    // go through clearContentDescription.
    val contentDescription = generateContentDescription(channel)

    // Padding comes before width, so itemWidth is the card's content width and the gap or margin
    // is added outside it. For example, itemWidth 200 with itemGap 8 makes a middle card take
    // 208dp. The click area follows width, so it covers only the 200dp content.
    val itemModifier = Modifier
        .padding(
            start = if (isFirst) itemSize.railMargin.dp else 0.dp,
            end = if (isLast) itemSize.railMargin.dp else itemSize.itemGap.dp
        )
        .width(itemSize.itemWidth.dp)
        .combinedClickable(
            onLongClick = { onItemLongClicked(channel) },
            onClick = { onItemClicked(channel) }
        )

    // The semantics lambda is remembered per description, so the same block is reused until the
    // label text changes.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(contentDescription) {
        {
            this.contentDescription = contentDescription
        }
    }

    Box(modifier = itemModifier.semantics(properties = semanticsProperties), contentAlignment = Alignment.TopStart) {
        Column {
            // The clip and the border share one 8dp rounded shape, so the stroke follows the
            // banner's clipped corners.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        1.dp,
                        colorResource(id = R.color.insetStroke10),
                        RoundedCornerShape(8.dp)
                    )
            ) {
                // The banner fills the card width at a 16:9 ratio and is cropped to fit. The
                // separator color is drawn behind it, so the box shows that color while no image
                // is shown.
                AsyncImage(
                    channel.banner,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.7f)
                        .aspectRatio(16f / 9f)
                        .background(colorResource(id = R.color.separator)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Width 32 comes before the vertical padding and the 1:1 ratio, so the avatar is a
                // 32dp circle with 8dp of space above and below. The clip comes after the padding,
                // so only the square is rounded.
                AsyncImage(
                    channel.avatar,
                    modifier = Modifier
                        .width(32.dp)
                        .padding(vertical = 8.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.separator)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // Weight 1 gives the text column whatever width the avatar and the optional button
                // leave. Long titles then ellipsize instead of pushing the button out of the card.
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp, end = 2.dp)) {
                    // The title is held to one line. The same spotlight-dependent color is passed
                    // both as a parameter and in the style, so the two always agree.
                    Text(
                        text = channel.title,
                        modifier = Modifier
                            .padding(top = 6.dp, bottom = 2.dp)
                            .clearContentDescription(),
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite) else colorResource(id = R.color.label),
                        style = TextStyle(
                            color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite) else colorResource(id = R.color.label),
                            fontSize = 13.sp
                        ).applyFontFamily(FontWeight.Medium)
                    )

                    // A null genre becomes an empty string, so the second text line is still laid
                    // out and cards with and without a genre keep the same layout.
                    Text(
                        text = channel.genre ?: "",
                        modifier = Modifier
                            .clearContentDescription(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite60) else colorResource(
                                id = R.color.label400
                            ),
                            fontSize = 13.sp,
                            fontWeight = FontWeight(325),
                            lineHeight = 16.sp
                        ).applyFontFamily(FontWeight(325))
                    )
                }

                // The follow button appears only on large rails.
                if (railSize) {
                    // A followed channel gets a muted fill with blue text. An unfollowed one gets
                    // a solid blue fill, so the call to follow stands out.
                    val buttonStyle = if (channel.following) {
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.systemFill),
                            contentColor = colorResource(id = R.color.nebulaBlue)
                        )
                    } else {
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.nebulaBlue),
                            contentColor = colorResource(id = R.color.secondarySystemBackground)
                        )
                    }

                    val buttonShape = RoundedCornerShape(100.dp)
                    // The border color matches the fill choice above: the separator color when
                    // following, blue otherwise.
                    val buttonBorder = if (channel.following) {
                        BorderStroke(1.dp, colorResource(id = R.color.separator))
                    } else {
                        BorderStroke(1.dp, colorResource(id = R.color.nebulaBlue))
                    }

                    // A minimum width of 1dp replaces the button's default minimum width, so the
                    // pill shrinks to its label. The 32dp minimum height keeps it at the avatar's
                    // size.
                    OutlinedButton(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 1.dp, minHeight = 32.dp),
                        onClick = {
                            onFollowClicked?.invoke(channel)
                        },
                        shape = buttonShape,
                        border = buttonBorder,
                        colors = buttonStyle
                    ) {
                        // The label text follows channel.following, so after the engagement
                        // refresh it flips between the follow and following strings.
                        Text(
                            fontSize = 11.sp,
                            fontFamily = nebulaFontFamily,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                            text = if (channel.following) {
                                stringResource(R.string.following_view_following)
                            } else {
                                stringResource(R.string.following_view_follow)
                            }
                        )
                    }
                }
            }
        }
    }
}
