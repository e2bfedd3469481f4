package tv.standard.nebula.ui.extensions

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.domain.models.Theme

/**
 * This reads the system-wide configuration, so an app-level night-mode override does not affect
 * it. The infix `and` binds tighter than `==`.
 */
fun isSystemDarkMode() =
    Resources.getSystem().configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES

fun isLightAppearance(themeManager: ThemeManager): Boolean {
    val currentTheme = themeManager.loadTheme()
    // Light is always light. SystemDefault follows the system setting. Any other theme counts as
    // dark.
    return currentTheme == Theme.Light || !isSystemDarkMode() && currentTheme == Theme.SystemDefault
}
