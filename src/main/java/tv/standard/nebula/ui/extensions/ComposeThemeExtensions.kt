package tv.standard.nebula.ui.extensions

import android.content.Context
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.themeadapter.appcompat.createAppCompatTheme
import tv.nebula.player.R

/**
 * The book face gives no weight, so it registers as the normal (400) weight.
 */
val NebulaFontFamily = FontFamily(
    Font(R.font.nebula_sans_book),
    Font(R.font.nebula_sans_medium, FontWeight.W500),
    Font(R.font.nebula_sans_semibold, FontWeight.SemiBold),
    Font(R.font.nebula_sans_bold, FontWeight.Bold),
)

/**
 * Every style is TextStyle.Default, so text differs from the defaults only by the family set in
 * defaultFontFamily.
 */
val NebulaTypography = Typography(
    body1 = TextStyle.Default,
    body2 = TextStyle.Default,
    button = TextStyle.Default,
    caption = TextStyle.Default,
    h1 = TextStyle.Default,
    h2 = TextStyle.Default,
    h3 = TextStyle.Default,
    h4 = TextStyle.Default,
    h5 = TextStyle.Default,
    h6 = TextStyle.Default,
    overline = TextStyle.Default,
    subtitle1 = TextStyle.Default,
    subtitle2 = TextStyle.Default,
    defaultFontFamily = NebulaFontFamily,
)

@Composable
fun NebulaTheme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    shapes: Shapes = MaterialTheme.shapes,
    isTv: Boolean,
    content: @Composable () -> Unit,
) {
    // On TV the AppCompat theme is never read, so colors come from the enclosing MaterialTheme.
    val params = if (!isTv) {
        // Rebuilt only when the context theme changes. Typography is not read from it because
        // NebulaTypography replaces it.
        remember(context.theme) {
            createAppCompatTheme(
                context = context,
                readColors = readColors,
                readTypography = false,
            )
        }
    } else {
        null
    }

    MaterialTheme(
        colors = params?.colors ?: MaterialTheme.colors,
        typography = NebulaTypography,
        shapes = shapes,
    ) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onBackground, content = content)
    }
}
