/*
 * Renders the chip row as one lazy-list item, showing the chips when there are any and a loading
 * placeholder otherwise.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.standard.nebula.domain.models.FeaturedFeedPage

internal class FeaturedHomePageViewChipItem(
    private val chips: List<FeaturedFeedPage>,
    private val onChipClicked: (id: String) -> Unit,
    private val selectedChip: String,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // An empty chip list counts as still loading, so a page with no chips shows the
        // placeholder rather than an empty row.
        if (chips.isNotEmpty()) {
            FeaturedHomePageChips(
                chips = chips,
                onChipClicked = onChipClicked,
                selectedChip = selectedChip,
                modifier = Modifier.padding(top = 24.dp)
            )
        } else {
            FeaturedChipsLoadingView()
        }
    }
}
