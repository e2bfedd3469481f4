/*
 * Renders a horizontally scrolling rail of lesson cards from a section's data state.
 * FeaturedLessonRailItems reads the lessons and the spotlight flag from the rail. It derives how
 * many items fit and how wide each is from the available width, then draws each lesson through
 * FeaturedLessonRailItem after passing it through refreshEngagement. Collecting the lesson
 * engagements flow ties recomposition to engagement changes. Each card stacks a cropped image with
 * a duration badge and progress bar, a title, a class title and class details, and passes the
 * lesson back on click or long click.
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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.utils.RailItemSize
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.ZoomLevel
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.itemsIndexed
import tv.standard.ui.formatters.DateAndDurationFormatter

@Composable
fun FeaturedLessonRailItems(
    rail: State<DataState<SectionUI?>>,
    formatter: DateAndDurationFormatter,
    onItemClicked: (Lesson) -> Unit,
    onItemLongClicked: (Lesson) -> Unit,
) {
    // A null section or a null lesson list gives an empty list, so the Row below draws nothing.
    val lessons = rail.value.data?.nebulaLessons.orEmpty()
    // Keyed on lessons, so the remembered list is replaced whenever a different lesson list
    // arrives.
    var items by remember(lessons) { mutableStateOf(lessons) }
    // Only an explicit true marks a spotlight rail; null data or a null flag both count as false.
    val isSpotlightRail = rail.value.data?.isSpotlightRail == true

    // maxWidth from these constraints feeds both the visible item count and the per-item width.
    BoxWithConstraints {
        // Keyed on the rail's data and maxWidth, so a change in either recomputes the count. The
        // rail data must be non-null here.
        val itemCount = remember(rail.value.data, maxWidth) {
            // With the default zoom and pointer set to false, the count varies only with the
            // rail's visual size and the container width in dp.
            ScreenUtils.visibleItems(
                visualSize = rail.value.data!!.visualSizeItems(),
                containerWidthDps = this.maxWidth.value,
                zoom = ZoomLevel.Default.level,
                pointer = false,
            )
        }
        // Recomputed from the current width and the item count above.
        val size = remember(maxWidth, itemCount) {
            ScreenUtils.calculateItemWidth(this.maxWidth.value, itemCount)
        }

        // Read the engagements so the rail recomposes when they change
        EngagementsManager.lessonEngagementsMapFlow.collectAsState().value
        // The scroll state is remembered, so the rail keeps its scroll offset across
        // recompositions.
        val railModifier = Modifier.horizontalScroll(rememberScrollState())
        Row(modifier = railModifier) {
            // The index drives edge padding; with a single item it is both first and last.
            itemsIndexed(items = items) { index, item ->
                val updatedItem = item.refreshEngagement()

                // The refreshed lesson is what the callbacks receive, not the original item from
                // the list.
                FeaturedLessonRailItem(
                    itemSize = size,
                    isFirst = index == 0,
                    isLast = index == items.size - 1,
                    isSpotlightRail = isSpotlightRail,
                    onItemClicked = onItemClicked,
                    lesson = updatedItem,
                    onItemLongClicked = onItemLongClicked,
                    formatter = formatter,
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FeaturedLessonRailItem(
    itemSize: RailItemSize,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isSpotlightRail: Boolean = false,
    onItemClicked: (Lesson) -> Unit,
    lesson: Lesson,
    onItemLongClicked: (Lesson) -> Unit,
    formatter: DateAndDurationFormatter,
) {
    // One description built from the lesson is set on the whole card, so child texts and the image
    // clear or omit their own.
    val semantics = generateContentDescription(lesson = lesson, dateAndDurationFormatter = formatter)
    // The first item adds railMargin at its start, the last adds railMargin at its end, and every
    // other item adds itemGap at its end, so each pair of neighbours is separated once. With
    // margin 16 and gap 8, three items get (16, 8), (0, 8), (0, 16), and a lone item gets (16,
    // 16).
    val itemModifier = Modifier
        .padding(start = if (isFirst) itemSize.railMargin.dp else 0.dp, end = if (isLast) itemSize.railMargin.dp else itemSize.itemGap.dp)
        .width(itemSize.itemWidth.dp)

    // Only the top corners of the whole card are rounded; both click handlers pass the lesson they
    // were given.
    Box(
        modifier = itemModifier
            .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .combinedClickable(onLongClick = { onItemLongClicked(lesson) }) { onItemClicked.invoke(lesson) }
            .semantics { contentDescription = semantics } // single accessibility label
    ) {
        Column {
            // Clip and border share the same 12dp shape, so the stroke follows the rounded image
            // corners.
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(12.dp))
                    .border(width = 1.dp, color = colorResource(R.color.insetStroke10), shape = RoundedCornerShape(12.dp)),
            ) {
                // The image is held to 16:9 and Crop fills that frame, so images of other ratios
                // are trimmed instead of letterboxed.
                AsyncImage(
                    model = lesson.image,
                    contentDescription = null, // semantics in parent
                    modifier = Modifier
                        .aspectRatio(ratio = 16f / 9f, matchHeightConstraintsFirst = true)
                        .background(color = colorResource(R.color.separator)),
                    contentScale = ContentScale.Crop,
                )

                // The badge sits at the image's bottom-end; getDownloadState supplies null when
                // the lesson is neither downloaded nor downloading.
                DurationContentBadge(
                    modifier = Modifier.align(alignment = Alignment.BottomEnd),
                    duration = lesson.duration.toDouble(),
                    state = lesson.getDownloadState(),
                    formatter = formatter,
                )

                // Float division gives the watched fraction, e.g. progress 300 over duration 1200
                // gives 0.25. With zero progress and zero duration the result is NaN, which fails
                // the check below, so no bar is drawn.
                val progress = lesson.progress.toFloat() / lesson.duration.toFloat()
                // The bar is declared after the badge in the same Box, so it draws over the
                // image's bottom edge.
                if (progress > 0f) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.BottomStart),
                        progress = progress,
                        color = colorResource(R.color.nebulaBlue),
                    )
                }
            }

            // The title is one line with an ellipsis; clearing its description leaves the card's
            // single label to accessibility services.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clearContentDescription(),
                text = lesson.title.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = when (isSpotlightRail) {
                        true -> colorResource(R.color.nebulaWhite60)
                        false -> colorResource(R.color.label400)
                    },
                    fontSize = 11.sp,
                    fontWeight = FontWeight(325),
                ).applyFontFamily(FontWeight(325)),
            )

            // The class title allows two lines at an 18sp line height before truncating.
            Text(
                text = lesson.nebulaClass?.title.orEmpty(),
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 2.dp)
                    .clearContentDescription(),
                color = when (isSpotlightRail) {
                    true -> colorResource(R.color.nebulaWhite)
                    false -> colorResource(R.color.label)
                },
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 13.sp,
                    color = when (isSpotlightRail) {
                        true -> colorResource(R.color.nebulaWhite)
                        false -> colorResource(R.color.label)
                    },
                ).applyFontFamily(FontWeight.Medium),
            )

            // The details row appears only when the lesson belongs to a class, so cards without
            // one are shorter.
            lesson.nebulaClass?.let { nebulaClass ->
                FeaturedClassDetailsRow(
                    railItem = nebulaClass,
                    style = TextStyle(
                        fontSize = 13.sp,
                        color = when (isSpotlightRail) {
                            true -> colorResource(R.color.nebulaWhite60)
                            false -> colorResource(R.color.label400)
                        },
                        fontWeight = FontWeight(325),
                        lineHeight = 16.sp,
                    ).applyFontFamily(FontWeight(325)),
                )
            }
        }
    }
}

/**
 * Downloaded is checked first, so a lesson flagged both downloaded and downloading reports
 * Downloaded.
 */
private fun Lesson.getDownloadState(): DownloadState? = when {
    isDownloaded -> DownloadState.Downloaded
    isDownloading -> DownloadState.Downloading
    else -> null
}
