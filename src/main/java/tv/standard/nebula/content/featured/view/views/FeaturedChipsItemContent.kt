/*
 * Fills a lazy list item with the featured page's chip row, with the current selection and top
 * padding, or with a loading placeholder while no chips are available yet.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.standard.nebula.domain.models.FeaturedFeedPage

internal class FeaturedChipsItemContent(
    private val chips: List<FeaturedFeedPage>,
    private val onChipClicked: (String) -> Unit,
    private val selectedChip: String?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // An empty chip list counts as still loading, so it shows FeaturedChipsLoadingView instead
        // of an empty row.
        if (chips.isNotEmpty()) {
            FeaturedHomePageChips(
                chips = chips,
                onChipClicked = onChipClicked,
                selectedChip = selectedChip,
                modifier = Modifier.padding(top = 24.dp),
            )
        } else {
            FeaturedChipsLoadingView()
        }
    }
}
