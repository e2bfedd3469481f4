package tv.standard.ui.theme.domain.managers

import tv.standard.ui.theme.domain.models.Theme

/**
 * The uiMode given to saveTheme is a Configuration.uiMode value, which packs the night-mode bits
 * together with the UI type bits.
 */
interface ThemeManager {
    /**
     * Save a theme that is being marked
     * @param theme
     * @param uiMode it needs the current uiMode to see if it should be marked as changed or not
     */
    fun saveTheme(theme: Theme, uiMode: Int)

    /**
     * Get what theme is currently selected
     * @return Current Theme selection
     */
    fun loadTheme(): Theme

    /**
     * Check if current theme has been reloaded or not
     * @return Boolean if the theme has been change or not
     */
    fun themeReloaded(): Boolean

    /**
     * Check uiMode for application and see if isDarkMode
     * @return Boolean if the app is in Dark Theme
     */
    fun isAppInDarkTheme(): Boolean
}
