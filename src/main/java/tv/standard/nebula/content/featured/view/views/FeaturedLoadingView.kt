/*
 * Builds the skeleton placeholders shown while the featured screen loads. FeaturedLoadingView
 * stacks one hero placeholder above two rail placeholders. Each rail wraps a row of three item
 * placeholders in LoadingShimmer. Each item is a thumbnail box over two shorter text-line boxes,
 * and every box is drawn by LoadingBox. The hero and chips placeholders hand LoadingShimmer an
 * empty content block.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.ui.extensions.LoadingShimmer

@Composable
private fun FeaturedLoadingView() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FeaturedHeroLoadingView()

        FeaturedRailLoadingView()

        FeaturedRailLoadingView()
    }
}

@Composable
fun FeaturedHeroLoadingView() {
    LoadingShimmer {}
}

@Composable
fun FeaturedRailLoadingView() {
    // A width of 276dp times 0.5625 gives a height of 155.25dp.
    val railWidth = 276.dp
    // 16:9 thumbnail
    val railHeight = railWidth * 0.5625f

    LoadingShimmer {
        // Three items at 16dp start padding plus 276dp each take 876dp in width. The scroll
        // modifier measures the row with unbounded width, so the items keep their full size
        // instead of shrinking, and the part past the screen edge is clipped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // placeholder rail does not react to scroll input
                .horizontalScroll(rememberScrollState(), enabled = false)
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RailItemLoadingView(
                railWidth = railWidth,
                railHeight = railHeight,
            )

            RailItemLoadingView(
                railWidth = railWidth,
                railHeight = railHeight,
            )

            RailItemLoadingView(
                railWidth = railWidth,
                railHeight = railHeight,
            )
        }
    }
}

@Composable
fun FeaturedChipsLoadingView() {
    LoadingShimmer {}
}

@Composable
private fun RailItemLoadingView(
    railWidth: Dp,
    railHeight: Dp,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before size, so the spacing sits outside the sized box. The box itself
        // stays exactly railWidth by railHeight.
        LoadingBox(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 8.dp)
                .size(
                    width = railWidth,
                    height = railHeight,
                )
        )

        // The two text lines are 124.2dp and 248.4dp wide for a 276dp rail.
        LoadingBox(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 8.dp)
                .size(
                    width = railWidth * 0.45f,
                    height = 16.dp,
                )
        )

        LoadingBox(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 8.dp)
                .size(
                    width = railWidth * 0.9f,
                    height = 16.dp,
                )
        )
    }
}

@Composable
private fun LoadingBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
) {
    // The clip is applied before the background, so the skeleton color fills only the rounded
    // shape. Any padding in the caller's modifier stays outside the clipped area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = colorResource(R.color.skeletonColor)),
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLoadingBox() {
    // Renders the full hero-plus-rails stack, since FeaturedLoadingView itself is private.
    FeaturedLoadingView()
}
