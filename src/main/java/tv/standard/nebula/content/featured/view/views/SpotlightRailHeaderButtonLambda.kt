/*
 * Supplies the text of a spotlight rail's header button as a RowScope composable, run through
 * invoke with the button's Composer. It shows the rail's own buttonText when that is non-blank,
 * else the view_all string, in nebulaBlack at 12sp semibold.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.domain.models.Rail

internal class SpotlightRailHeaderButtonLambda(private val rail: Rail) :
    Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Runs the composable button label with the composer handed in by the button
        (content as Function3<RowScope, Composer, Int, Unit>)(rowScope, composer, changed)
    }

    private val content: @Composable RowScope.() -> Unit = {
        Text(
            text = if (rail.buttonText.isNullOrBlank()) {
                // Null, empty and whitespace-only text all fall back here, so a buttonText of "  "
                // shows the view_all string.
                stringResource(R.string.view_all)
            } else {
                rail.buttonText ?: stringResource(R.string.view_all)
            },
            color = colorResource(R.color.nebulaBlack),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp
        )
    }
}
