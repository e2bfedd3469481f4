/*
 * Holds two stored RowScope composable lambdas that render the reload label at 11sp semibold. They
 * differ only in text color: white for lambda_1 and blue for lambda_2. The RowScope receiver means
 * they serve as content inside a Row-based container, and keeping them in an object lets call
 * sites reuse one instance each.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import tv.standard.nebula.content.featured.R

@Suppress("ktlint:standard:property-naming", "ClassName")
internal object `ComposableSingletons$FeaturedErrorComposablesKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reload),
            color = colorResource(R.color.nebulaWhite),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reload),
            color = colorResource(R.color.nebulaBlue),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
