package tv.standard.ui.theme.view.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.ui.theme.domain.managers.ThemeManager
import tv.standard.ui.theme.domain.models.Theme
import tv.standard.ui.theme.view.views.ChangeThemeView

@HiltViewModel
class ChangeThemeViewModel @Inject constructor(
    private val themeManager: ThemeManager
) : ViewModel() {

    // Held weakly so the view model never keeps a destroyed screen alive.
    private var view: WeakReference<ChangeThemeView>? = null

    fun init(view: ChangeThemeView) {
        this.view = WeakReference(view)
    }

    /**
     * Marks the saved theme on the screen.
     */
    fun loadTheme() {
        showMarked(themeManager.loadTheme())
    }

    /**
     * The saved theme, read at once instead of through the view.
     */
    fun loadThemeSync(): Theme = themeManager.loadTheme()

    /**
     * Marks the chosen theme on the screen, then saves and applies it.
     *
     * @param uiMode the screen's current Configuration.uiMode
     */
    fun markTheme(theme: Theme, uiMode: Int) {
        showMarked(theme)
        themeManager.saveTheme(theme, uiMode)
    }

    private fun showMarked(theme: Theme) {
        view?.get()?.run {
            disableAllThemes()
            when (theme) {
                Theme.Light -> markLightTheme()
                Theme.Dark -> markDarkTheme()
                Theme.SystemDefault -> markSystemTheme()
            }
        }
    }
}
