package tv.standard.ui.theme.view.views

/**
 * The theme screen as the [tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel] drives it:
 * every mark is cleared, then the current theme is marked.
 */
interface ChangeThemeView {
    fun disableAllThemes()
    fun markLightTheme()
    fun markDarkTheme()
    fun markSystemTheme()
}
