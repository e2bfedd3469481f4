/*
 * Draws a horizontally scrolling rail of class cards from a section's data state and hands the
 * engagement-refreshed class to the click and long-click callbacks. FeaturedClassRailItems takes
 * the section, works out how many items fit in the available width and what width, margin and gap
 * each card gets. It then draws each card as a banner with bookmark and duration badge, a genre
 * line, a title and a details row. FeaturedClassDetailsRow builds that last row from the creator
 * and lesson count. Text colours depend on whether the section is a spotlight rail.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Takes the rail as State so reading rail.value here ties recomposition to data-state changes;
 * both callbacks receive the class after refreshEngagement, not the raw list entry.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FeaturedClassRailItems(
    rail: State<DataState<SectionUI>>,
    formatter: DateAndDurationFormatter,
    onItemClicked: (NebulaClass) -> Unit,
    onItemLongClicked: (NebulaClass) -> Unit,
) {
    val sectionUI = rail.value.data
    val nebulaClasses = sectionUI?.nebulaClasses ?: listOf()
    // remember compares its key by equality, so an equal class list keeps the same state holder
    // across recompositions, while a changed list creates a new holder seeded with it.
    val remrailItems = remember(nebulaClasses) {
        mutableStateOf(rail.value.data?.nebulaClasses ?: listOf())
    }
    // A missing section counts as a normal rail, though the layout below returns early in that
    // case anyway.
    val isSpotlightRail = sectionUI?.isSpotlightRail ?: false
    BoxWithConstraints {
        // Nothing is laid out until the rail has data.
        if (sectionUI == null) return@BoxWithConstraints
        // Keyed on the rail's data and maxWidth, so a change in either recomputes it.
        val visibleItems = remember(sectionUI, maxWidth) {
            // Gets the item count from the section's visual sizing, the current width in dp as a
            // float, the default zoom level and a false flag.
            ScreenUtils.visibleItems(
                sectionUI.visualSizeItems(),
                maxWidth.value,
                ZoomLevel.Default.level,
                false
            )
        }
        // The result supplies itemWidth, itemGap and railMargin, each applied below as dp values.
        val itemSize = remember(maxWidth, visibleItems) { ScreenUtils.calculateItemWidth(maxWidth.value, visibleItems) }
        // Subscribes to engagement updates so the items recompose with refreshed engagement state
        val engagements = EngagementsManager.classEngagementsMapFlow.collectAsState().value

        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With three items, index 0 gets start railMargin and end itemGap, index 1 gets only
            // an itemGap on its end, and index 2 ends with railMargin; a lone item gets railMargin
            // on both sides.
            itemsIndexed(remrailItems.value) { index, railItemUi ->
                val nebulaClass = railItemUi.refreshEngagement()
                val contentDescription = generateContentDescription(nebulaClass)
                // The two-value RoundedCornerShape sets only topStart and topEnd, so the card clip
                // rounds just its top corners.
                Box(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) itemSize.railMargin.dp else 0.dp,
                            end = if (index == remrailItems.value.size - 1) itemSize.railMargin.dp else itemSize.itemGap.dp
                        )
                        .width(itemSize.itemWidth.dp)
                        .clip(shape = RoundedCornerShape(12.dp, 12.dp))
                        .combinedClickable(
                            onLongClick = { onItemLongClicked(nebulaClass) },
                            onClick = { onItemClicked(nebulaClass) },
                        )
                        .semantics { this.contentDescription = contentDescription },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Image block, genre, title and details stack top to bottom, left-aligned
                    // inside the fixed-width card.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The inner box is clipped and stroked with the same 12dp shape, so the
                        // banner and overlays get fully rounded corners inside the card.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .border(
                                    width = 1.dp,
                                    color = colorResource(R.color.insetStroke10),
                                    shape = RoundedCornerShape(12.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Passing true to aspectRatio sizes the banner from height constraints
                            // first when they allow it, and the separator background fills the
                            // 16:9 area behind the image; a null description keeps the image out
                            // of accessibility on its own.
                            AsyncImage(
                                model = railItemUi.bannerImage,
                                contentDescription = null,
                                modifier = Modifier
                                    .aspectRatio(16f / 9f, true)
                                    .background(colorResource(R.color.separator)),
                                contentScale = ContentScale.Crop,
                            )
                            // Following state comes from the refreshed class, so the bookmark
                            // follows engagement updates.
                            if (nebulaClass.following) {
                                Bookmark(modifier = Modifier.align(Alignment.TopEnd))
                            }

                            // The badge pairs the list item's duration, converted to Double, with
                            // progress from the refreshed class.
                            DurationContentBadge(
                                modifier = Modifier.align(Alignment.BottomEnd),
                                duration = railItemUi.duration.toDouble(),
                                formatter = formatter,
                                progress = nebulaClass.progress,
                                isClass = true,
                            )
                        }
                        // A missing genre becomes an empty uppercased line, so the layout keeps
                        // its top padding either way.
                        Text(
                            modifier = Modifier.padding(top = 8.dp).clearContentDescription(),
                            text = (railItemUi.genreCategoryTitle ?: "").uppercase(),
                            style = TextStyle(
                                color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite60) else colorResource(
                                    id = R.color.label400
                                ),
                                fontSize = 11.sp,
                                fontWeight = FontWeight(325)
                            ).applyFontFamily(FontWeight(325))
                        )
                        // The explicit color argument takes precedence over the label colour in
                        // style, so spotlight rails show the title in white.
                        Text(
                            modifier = Modifier.padding(top = 4.dp, bottom = 2.dp).clearContentDescription(),
                            text = railItemUi.title ?: "",
                            style = TextStyle(
                                color = colorResource(id = R.color.label),
                                fontSize = 13.sp
                            ).applyFontFamily(FontWeight.Medium),
                            color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite) else colorResource(
                                id = R.color.label
                            ),
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The details row receives the same spotlight-dependent colour as the
                        // genre line, at 13sp with 16sp line height.
                        FeaturedClassDetailsRow(railItemUi,
                            TextStyle(
                                color = if (isSpotlightRail) colorResource(id = R.color.nebulaWhite60) else colorResource(
                                    id = R.color.label400
                                ),
                                fontSize = 13.sp,
                                fontWeight = FontWeight(325),
                                lineHeight = 16.sp
                            ).applyFontFamily(FontWeight(325))
                        )

                    }
                }
            }
        }
    }
}

/**
 * The default style matches the non-spotlight colour used by the rail, so callers that pass no
 * style get the label400 look.
 */
@Composable
fun FeaturedClassDetailsRow(
    railItem: NebulaClass,
    style: TextStyle = TextStyle(
        color = colorResource(R.color.label400),
        fontSize = 13.sp,
        fontWeight = FontWeight(325),
        lineHeight = 16.sp
    ).applyFontFamily(FontWeight(325))
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null lesson count is treated as 0 both for picking the plural form and for the number
        // formatted below.
        val lessonsLabel = pluralStringResource(R.plurals.lessons_string, railItem.lessonCount ?: 0)
        // weight(1f, false) lets the creator text take only the width it needs, but when the row
        // is too narrow it shrinks and ellipsizes on one line so the lesson count keeps its full
        // width.
        Text(
            text = stringResource(
                R.string.by_creator_str,
                railItem.creator ?: ""
            ), modifier = Modifier
                .weight(1f, false)
                .clearContentDescription(),
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The count and the pluralised word are passed as two format arguments, e.g. a count of 1
        // selects the singular lesson form.
        Text(
            text = stringResource(
                R.string.lessons_count_str,
                railItem.lessonCount ?: 0,
                lessonsLabel
            ), modifier = Modifier.clearContentDescription(),
            style = style,
            overflow = TextOverflow.Visible,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}
