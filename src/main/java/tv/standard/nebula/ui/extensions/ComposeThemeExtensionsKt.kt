package tv.standard.nebula.ui.extensions

import android.content.Context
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
 * The Font with no weight registers as FontWeight.Normal. Medium and W500 are the same weight and
 * map to the same file.
 */
val NebulaFontFamily = FontFamily(
    Font(R.font.nebula_sans_book),
    Font(R.font.nebula_sans_medium, weight = FontWeight.Medium),
    Font(R.font.nebula_sans_medium, weight = FontWeight.W500),
    Font(R.font.nebula_sans_semibold, weight = FontWeight.SemiBold),
    Font(R.font.nebula_sans_bold, weight = FontWeight.Bold)
)

/**
 * Turns off Android's extra font padding above and below glyphs.
 */
val NebulaTextStyle = TextStyle.Default.copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Every slot shares one base style with no font family, so Typography fills in NebulaFontFamily
 * for all of them.
 */
val NebulaTypography = Typography(
    defaultFontFamily = NebulaFontFamily,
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

@Composable
fun NebulaTheme(
    context: Context = LocalContext.current,
    darkTheme: Boolean = true,
    shapes: Shapes = MaterialTheme.shapes,
    isTv: Boolean,
    content: @Composable () -> Unit
) {
    // Falls back to the current Material colors on TV or when the AppCompat theme yields none
    val colors = if (!isTv) {
        // Keyed on the context's theme, so the AppCompat theme is read again only when that theme
        // object changes.
        val theme = remember(context.theme) {
            context.createAppCompatTheme(darkTheme, false)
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
            // This runs inside MaterialTheme, so it reads the colors resolved above.
            add(LocalContentColor provides MaterialTheme.colors.onBackground)
            // Phones opt out of minimum touch-target padding. TV keeps the Material default.
            if (!isTv) add(LocalMinimumTouchTargetEnforcement provides false)
        }

        CompositionLocalProvider(
            *attributes.toTypedArray(),
            content = content
        )
    }
}
