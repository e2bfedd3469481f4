/*
 * Chooses what fills the hero slot of the featured page. If heroes exist it shows the full-bleed
 * hero view. If there are none and the page failed to load, it shows an error panel with a reload
 * action. Otherwise it shows a loading placeholder. Reload calls the chip click callback again
 * with the selected chip.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.views.composables.FeaturedErrorView
import tv.standard.nebula.content.featured.view.views.composables.FeaturedFullBleedHomeHeroView
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Hero
import tv.standard.ui.formatters.DateAndDurationFormatter

internal class FeaturedHeroItemContent(
    private val heroes: List<Hero>,
    private val onHeroClicked: (String, String?) -> Unit,
    private val formatter: DateAndDurationFormatter,
    private val page: FeaturedPageLayout,
    private val selectedChip: String?,
    private val onChipClicked: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Heroes come first: a non-empty list is shown even when hasPageLoadingFailed is true.
        if (heroes.isNotEmpty()) {
            FeaturedFullBleedHomeHeroView(
                heroes = heroes,
                onHeroClicked = onHeroClicked,
                formatter = formatter,
            )
        } else if (page.hasPageLoadingFailed) {
            // The error panel takes the full width and a fixed 480dp height, so the slot keeps a
            // set size while the error view is shown.
            Box(modifier = Modifier.fillMaxWidth().height(480.dp)) {
                Box(modifier = Modifier.background(colorResource(id = R.color.systemBackground))) {
                    FeaturedErrorView(
                        filled = false,
                        onReloadClicked = {
                            selectedChip?.let { onChipClicked(it) }
                        },
                    )
                }
            }
        } else {
            FeaturedHeroLoadingView()
        }
    }
}
