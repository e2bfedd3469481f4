/*
 * Draws a chip's title in the app font family at 12sp with a 16sp line height. The weight comes
 * from the caller: ChipItemsContent passes semibold for the selected chip and medium otherwise.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.ui.extensions.nebulaFontFamily

@Suppress("ktlint")
@Composable
internal fun FeaturedChipLabel(
    chip: FeaturedFeedPage,
    fontWeight: FontWeight
) {
    Text(
        text = chip.title,
        fontSize = 12.sp,
        fontWeight = fontWeight,
        fontFamily = nebulaFontFamily,
        lineHeight = 16.sp
    )
}
