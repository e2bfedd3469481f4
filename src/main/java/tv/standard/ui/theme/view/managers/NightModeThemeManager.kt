package tv.standard.ui.theme.view.managers

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.domain.models.Theme

/**
 * Keeps the chosen [Theme] in the preferences and applies it as AppCompat's default night mode,
 * which recreates the running activities when the mode changes.
 */
class NightModeThemeManager @Inject constructor(
    private val preferenceManager: PreferenceManager
) : ThemeManager {

    /**
     * Saves and applies the theme. The theme counts as reloaded when its night mode differs from
     * the night bits of uiMode, the configuration the screens show now; a uiMode of -1 (no
     * configuration yet, as at app start) never counts.
     */
    override fun saveTheme(theme: Theme, uiMode: Int) {
        preferenceManager.saveString(theme.theme, KEY_THEME)

        val isNightNow = uiMode != -1 && (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val reloaded = uiMode != -1 && isNightNow != isNight(theme)
        preferenceManager.save(reloaded, KEY_THEME_RELOADED)

        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                Theme.Light -> AppCompatDelegate.MODE_NIGHT_NO
                Theme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                Theme.SystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * The saved theme, or the system's one when none was chosen yet.
     */
    override fun loadTheme(): Theme {
        val saved = preferenceManager.getString(KEY_THEME)
        return if (saved.isNullOrEmpty()) Theme.SystemDefault else Theme.from(saved)
    }

    /**
     * Answers once for each theme change: the flag is cleared when read.
     */
    override fun themeReloaded(): Boolean {
        val reloaded = preferenceManager.get(KEY_THEME_RELOADED, Boolean::class.java) == true
        if (reloaded) preferenceManager.save(false, KEY_THEME_RELOADED)
        return reloaded
    }

    override fun isAppInDarkTheme(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> isSystemNight()
    }

    private fun isNight(theme: Theme): Boolean = when (theme) {
        Theme.Light -> false
        Theme.Dark -> true
        Theme.SystemDefault -> isSystemNight()
    }

    private fun isSystemNight(): Boolean =
        (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private companion object {
        const val KEY_THEME = "KEY_THEME"
        const val KEY_THEME_RELOADED = "KEY_THEME_RELOADED"
    }
}
