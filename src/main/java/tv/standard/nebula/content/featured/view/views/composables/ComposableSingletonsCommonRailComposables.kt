/*
 * Holds one stored composable lambda that draws the watch-later state icon on the nebulaBlack80
 * background color. The null content description marks it as decorative for accessibility
 * services, and keeping it in an object lets every caller reuse the same lambda instance.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import tv.standard.nebula.content.featured.R

@Suppress("ktlint:standard:property-naming", "ClassName")
internal object `ComposableSingletons$CommonRailComposablesKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_watch_later_state),
            contentDescription = null,
            modifier = Modifier.background(colorResource(R.color.nebulaBlack80)),
        )
    }
}
