/*
 * Works out whether the app should look light, from the stored theme choice and, for the system
 * default, the device's night mode.
 */
package tv.standard.nebula.ui.extensions

import android.content.res.Configuration
import android.content.res.Resources
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.domain.models.Theme

fun isSystemDarkMode(): Boolean {
    return (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

val ThemeManager.isLightAppearance: Boolean
    get() {
        val theme = loadTheme()
        // Because && binds tighter than ||, Light always counts as light, while SystemDefault
        // counts only when night mode is off.
        return (theme == Theme.Light || !isSystemDarkMode() && theme == Theme.SystemDefault)
    }
