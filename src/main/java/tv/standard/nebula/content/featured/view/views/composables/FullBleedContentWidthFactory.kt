/*
 * Adds a width rule after the caller's modifier: a fixed 480dp on tablets, or the full available
 * width on other devices.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tv.standard.nebula.ui.extensions.isTablet

internal object FullBleedContentWidthFactory {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.then(if (isTablet()) Modifier.width(480.dp) else Modifier.fillMaxWidth())
}
