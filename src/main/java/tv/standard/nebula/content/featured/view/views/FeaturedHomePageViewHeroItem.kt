/*
 * Renders the hero slot of the featured home page's lazy list in one of three states. It shows the
 * full-bleed hero view when heroes exist, an error panel with a retry action when the page load
 * has failed, and a loading placeholder otherwise. Retry goes through the same chip-click callback
 * used for chip selection.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.views.composables.FeaturedErrorView
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Hero

internal class FeaturedHomePageViewHeroItem(
    private val heroes: List<Hero>,
    private val onHeroClicked: (String, String) -> Unit,
    private val page: FeaturedPageLayout,
    private val selectedChip: String?,
    private val onChipClicked: (String) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Heroes take precedence, so they are shown even if hasPageLoadingFailed is also set.
        if (heroes.isNotEmpty()) {
            FeaturedFullBleedHomeHeroView(heroes, onHeroClicked)
        } else {
            if (page.hasPageLoadingFailed) {
                // A full-width, 480dp-tall frame with top-start alignment places the error view at
                // the top-left of that area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(480.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier.background(colorResource(id = R.color.systemBackground))
                    ) {
                        FeaturedErrorView(
                            filled = false,
                            // Retrying reloads the currently selected chip
                            onReloadClicked = remember(selectedChip, onChipClicked) {
                                // Keyed on both values, so the click object is rebuilt only when
                                // the selected chip or the callback changes; selectedChip may be
                                // null here.
                                FeaturedChipResetClick(selectedChip, onChipClicked)
                            }
                        )
                    }
                }
            } else {
                // No heroes and no failure flag means the content is treated as still loading.
                FeaturedHeroLoadingView()
            }
        }
    }
}
