/*
 * Provides Compose pieces for featured content tiles: a duration badge, a channel and date details
 * row, a bookmark card and a remembered image request. DurationContentBadge builds its badge from
 * the private DownloadIcon and ProgressPieIndicator, picking card and text colours from resources
 * based on whether a badge drawable is supplied and whether the item is a class.
 * FeaturedItemDetailsRow formats an optional timestamp through a DateAndDurationFormatter and
 * drops it when formatting fails. rememberImageRequestWithAnimation builds one Coil request with a
 * crossfade and reuses it while the image tag stays the same.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.Transformation
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.state.DownloadState
import tv.standard.nebula.content.featured.view.views.helpers.clearContentDescription
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Progress of exactly 1.0 takes the completed-icon branch of ProgressPieIndicator, not the canvas
 * pie.
 */
@Preview(name = "1.0 Progress")
@Composable
fun PreviewProgressPieIndicatorComplete() {
    ProgressPieIndicator(progress = 1.0f)
}

/**
 * At 0.1 the canvas branch draws a 36 degree wedge, which is 360 times 0.1.
 */
@Preview(name = "10% Progress")
@Composable
fun PreviewProgressPieIndicatorTenPercent() {
    ProgressPieIndicator(progress = 0.1f)
}

/**
 * progress is a whole percentage; null or zero hides the pie, and 45 becomes 0.45, which draws a
 * 162 degree wedge.
 */
@Composable
fun DurationContentBadge(
    modifier: Modifier = Modifier,
    duration: Double,
    badgeDrawable: Int? = null,
    state: DownloadState? = null,
    formatter: DateAndDurationFormatter,
    progress: Int? = null,
    isClass: Boolean = false
) {
    // With no badge drawable the badge has a dark card, white text and extra start padding on the
    // text; a badge drawable switches to a light card with black text.
    val isNormalContent = badgeDrawable == null
    Row(modifier, verticalAlignment = Alignment.Top) {
        if (state != null) {
            DownloadIcon(
                state = state,
                modifier = Modifier.padding(top = 2.dp, end = 4.dp)
            )
        }
        // isClass is checked before isNormalContent, so a class always gets neutral1000 even when
        // a badge drawable is present, while the text colour still follows isNormalContent alone.
        val cardColor = colorResource(
            when {
                isClass -> R.color.neutral1000
                isNormalContent -> R.color.nebulaBlack80
                else -> R.color.nebulaWhite
            }
        )
        Card(
            modifier = Modifier.padding(
                end = 8.dp,
                bottom = 8.dp
            ),
            backgroundColor = cardColor,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {

                if (badgeDrawable != null) {
                    Image(
                        modifier = Modifier.size(width = 16.dp, height = 20.dp),
                        painter = painterResource(badgeDrawable),
                        contentDescription = null
                    )
                }

                // A value of 100 becomes exactly 1f, so the indicator shows the completed icon
                // rather than a full pie.
                if (progress != null && progress > 0) {
                    ProgressPieIndicator(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .padding(vertical = 2.dp)
                            .size(12.dp),
                        progress = progress / 100f
                    )
                }

                val textColor = colorResource(
                    if (isNormalContent) R.color.nebulaWhite else R.color.nebulaBlack
                )
                // This shadows the numeric parameter with the formatted text; classes go through
                // classDuration, everything else through duration.
                val duration = if (isClass) {
                    formatter.classDuration(duration)
                } else {
                    formatter.duration(duration)
                }

                // The OpenType feature tnum gives digits equal widths, so the badge width does not
                // jitter as the duration digits change.
                val textStyle = applyFontFamily(
                    TextStyle(
                        color = textColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        fontFeatureSettings = "tnum",
                        lineHeight = 13.sp,
                    )
                )
                Text(
                    text = duration,
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .padding(
                            start = if (isNormalContent) 4.dp else 0.dp,
                            end = 4.dp
                        )
                        .clearContentDescription(),
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Maps each download state to its drawable inside a fixed 16dp box; the when has one branch for
 * each of the three states handled.
 */
@Composable
private fun DownloadIcon(
    state: DownloadState,
    modifier: Modifier = Modifier
) {
    @DrawableRes
    val iconRes = when (state) {
        is DownloadState.Downloading -> R.drawable.ic_lesson_downloading
        is DownloadState.Downloaded -> R.drawable.ic_downloaded_blue
        is DownloadState.Queued -> R.drawable.ic_lesson_downloaded_gray
    }
    Box(modifier = modifier.size(16.dp), contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color.Transparent),
            contentDescription = null
        )

        // The spinner is declared after the image in the Box, so it draws on top of the icon; with
        // no progress value passed it animates without end.
        if (state == DownloadState.Downloading) {
            val indicatorProgressColor = colorResource(R.color.nebulaBlue)
            CircularProgressIndicator(
                Modifier
                    .background(colorResource(R.color.separator), shape = CircleShape)
                    .fillMaxSize()
                    .padding(1.dp),
                color = indicatorProgressColor,
                strokeWidth = 1.dp
            )
        }
    }
}

/**
 * The default style reads a colour resource, so it is resolved during composition whenever the
 * caller does not pass a style.
 */
@Composable
fun FeaturedItemDetailsRow(
    title: String,
    time: OffsetDateTime? = null,
    formatter: DateAndDurationFormatter? = null,
    channelImage: String? = null,
    style: TextStyle = applyFontFamily(
        TextStyle(
            color = colorResource(R.color.label400),
            fontSize = 13.sp,
            fontWeight = FontWeight(325),
            lineHeight = 16.sp
        )
    ),
    isYouModule: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The channel thumbnail appears only when both the flag is set and a URL is given; a null
        // URL leaves the title starting at the row edge.
        if (isYouModule && channelImage != null) {
            AsyncImage(
                model = channelImage,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .width(16.dp)
                    .height(16.dp)
                    .background(colorResource(R.color.separator))
            )
        }

        // weight with fill set to false lets a long title shrink and ellipsize to leave room for
        // the timestamp, while a short title keeps its natural width.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, false)
                .clearContentDescription(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )

        if (time != null && formatter != null) {
            // Any exception from the formatter becomes an empty string, and the blank check below
            // then leaves the timestamp out instead of crashing the row.
            val date = try {
                formatter.date(time)
            } catch (e: java.lang.Exception) {
                ""
            }
            // The formatted date is inserted into the video_tile_subtitle_timestamp string
            // resource, which shares the title's style.
            if (date.isNotBlank()) {
                val stringValue = stringResource(R.string.video_tile_subtitle_timestamp, date)

                Text(
                    text = stringValue,
                    modifier = Modifier.clearContentDescription(),
                    overflow = TextOverflow.Visible,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = style
                )
            }
        }
    }
}

/**
 * Draws an empty 20dp card inset 8dp from the top and end of its parent.
 */
@Composable
fun Bookmark(
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(top = 8.dp, end = 8.dp)
            .size(20.dp)
    ) {
    }
}

/**
 * A null progress gives a sweep of 0, and because null is not equal to 1f it still draws the
 * outline ring with no wedge.
 */
@Composable
private fun ProgressPieIndicator(
    modifier: Modifier = Modifier,
    progress: Float? = null
) {
    val color = colorResource(R.color.nebulaWhite)
    val sweepPercent = progress?.let { progress ->
        360f * progress
    } ?: 0f
    // This is an exact float comparison, so only a value of precisely 1f shows the completed icon.
    if (progress != 1f) {
        Canvas(
            modifier = modifier
                .fillMaxHeight()
                .aspectRatio(1f, false)
        ) {
            drawCircle(
                color = color,
                style = Stroke(
                    width = 1.dp.toPx()
                )
            )
            // A start angle of -90 begins the wedge at twelve o'clock, and useCenter fills it as a
            // pie slice that sweeps clockwise.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = sweepPercent,
                useCenter = true,
            )
        }
    } else {
        Icon(
            painter = painterResource(id = R.drawable.ic_class_completed),
            contentDescription = "Class Complete",
            modifier = modifier,
            tint = colorResource(R.color.nebulaWhite)
        )
    }
}

/**
 * Builds a Coil ImageRequest that crossfades over 200 ms and applies the given transformations.
 */
@Composable
fun rememberImageRequestWithAnimation(
    imageTag: String?,
    transformations: List<Transformation> = emptyList()
): ImageRequest {
    val contextLocal = LocalContext.current
    // Only imageTag keys the remember, so a new transformations list or context keeps the cached
    // request until the tag itself changes.
    val request = remember(imageTag) {
        ImageRequest.Builder(contextLocal)
            .data(imageTag)
            .crossfade(200)
            .transformations(transformations)
            .build()
    }

    return request
}
