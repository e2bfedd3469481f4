/*
 * Renders one pill-shaped chip for a lazy list row from the FeaturedFeedPage at the given index,
 * styled by whether its uuid equals selectedChip. A selected chip gets a blue fill, white semibold
 * text and no border. Any other chip gets the page colour, label400 text at medium weight and a
 * 1dp outline. A click reports the chip's uuid to the caller, which holds the selection and passes
 * it back in.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.domain.models.FeaturedFeedPage

@Suppress("ktlint")
@Composable
internal fun LazyItemScope.ChipItemsContent(
    items: List<FeaturedFeedPage>,
    index: Int,
    selectedChip: String?,
    onChipClicked: (chipUuid: String) -> Unit
) {
    // The index must lie within items, or the lookup throws.
    val chip = items[index]
    // A null selectedChip matches no chip, so every chip then renders unselected.
    val isSelected = selectedChip == chip.uuid
    val colors = if (isSelected) {
        ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.nebulaBlue),
            contentColor = colorResource(R.color.nebulaWhite)
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.pageColor),
            contentColor = colorResource(R.color.label400)
        )
    }
    val fontWeight = if (isSelected) {
        FontWeight.SemiBold
    } else {
        FontWeight.Medium
    }
    val strokeColor = BorderStroke(1.dp, colorResource(R.color.label50))
    // The 1dp minimum width replaces the button's default minimum, so short titles give narrow
    // chips. The 100dp corner radius is larger than half the 32dp height, which gives fully round
    // ends. The end padding spaces neighbouring chips.
    OutlinedButton(
        onClick = { onChipClicked(chip.uuid) },
        modifier = Modifier.padding(end = 8.dp)
            .defaultMinSize(minWidth = 1.dp, minHeight = 32.dp),
        shape = RoundedCornerShape(100.dp),
        // Only unselected chips are outlined
        border = if (isSelected) null else strokeColor,
        colors = colors,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 2.dp, end = 16.dp, bottom = 2.dp
        )
    ) {
        FeaturedChipLabel(chip, fontWeight)
    }
}
