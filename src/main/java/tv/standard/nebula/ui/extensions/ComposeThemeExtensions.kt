/*
 * Builds the app's Compose Material theme. A font family and one shared base text style feed a
 * Typography in which every slot uses the same style. NebulaTheme wraps its content in a
 * MaterialTheme with that typography. Off TV, it takes colors from the context's AppCompat theme;
 * on TV, it keeps the enclosing MaterialTheme colors. It then provides onBackground as the content
 * color, and off TV it turns off minimum touch-target enforcement.
 */
package tv.standard.nebula.ui.extensions

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.themeadapter.appcompat.createAppCompatTheme
import tv.nebula.player.R

/**
 * The book file has no weight argument, so it is registered at the default Normal weight.
 */
val nebulaFontFamily = FontFamily(
    Font(R.font.nebula_sans_book),
    Font(R.font.nebula_sans_medium, weight = FontWeight.Medium),
    Font(R.font.nebula_sans_medium, weight = FontWeight.W500),
    Font(R.font.nebula_sans_semibold, weight = FontWeight.SemiBold),
    Font(R.font.nebula_sans_bold, weight = FontWeight.Bold)
)

/**
 * Turning off includeFontPadding removes the extra space Android adds above and below glyphs.
 */
val NebulaTextStyle = TextStyle.Default.copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Every slot shares one base style with no font family, so Typography fills in nebulaFontFamily
 * for all of them.
 */
val NebulaTypography = Typography(
    defaultFontFamily = nebulaFontFamily,
    body1 = NebulaTextStyle,
    body2 = NebulaTextStyle,
    h1 = NebulaTextStyle,
    h2 = NebulaTextStyle,
    h3 = NebulaTextStyle,
    h4 = NebulaTextStyle,
    h5 = NebulaTextStyle,
    h6 = NebulaTextStyle,
    subtitle1 = NebulaTextStyle,
    subtitle2 = NebulaTextStyle,
    button = NebulaTextStyle,
    caption = NebulaTextStyle,
    overline = NebulaTextStyle,
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NebulaTheme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    shapes: Shapes = MaterialTheme.shapes,
    isTv: Boolean,
    content: @Composable () -> Unit
) {
    // On TV the AppCompat theme is never read, and the colors fall back to the enclosing
    // MaterialTheme's, as they do when the AppCompat theme yields none.
    val colors = if (!isTv) {
        // Keyed on context.theme, so the AppCompat attributes are read again only when that theme
        // object changes, not on every recomposition.
        val theme = remember(context.theme) {
            // Typography is not read because NebulaTypography replaces it; with readColors false
            // the returned colors are null, so the fallback below applies.
            context.createAppCompatTheme(
                readColors = readColors,
                readTypography = false,
            )
        }
        theme.colors
    } else {
        null
    } ?: MaterialTheme.colors

    MaterialTheme(
        colors = colors,
        typography = NebulaTypography,
        shapes = shapes
    ) {
        val attributes = buildList<ProvidedValue<*>> {
            // Inside this lambda, MaterialTheme.colors already refers to the colors passed in just
            // above.
            add(LocalContentColor provides MaterialTheme.colors.onBackground)
            if (!isTv) add(LocalMinimumTouchTargetEnforcement provides false)
        }

        // The spread passes however many values the list holds, one on TV and two elsewhere.
        CompositionLocalProvider(
            *attributes.toTypedArray(),
            content = content
        )
    }
}
