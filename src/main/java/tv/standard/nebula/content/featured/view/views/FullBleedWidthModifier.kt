/*
 * Adds a Modifier extension whose width rule is chosen during composition by isTablet().
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.standard.nebula.ui.extensions.isTablet

//full width, or 480dp wide on tablets
internal object FullBleedWidthModifier {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // then appends the width after the receiver's existing modifiers, keeping their order.
        return then(
            if (isTablet()) Modifier.width(480.dp)
            else Modifier.fillMaxWidth()
        )
    }
}
