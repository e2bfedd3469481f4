/*
 * Holds the toolbar's appearance state: two flags, both starting true, feed a MediatorLiveData
 * that republishes an immutable ToolbarState copy whenever either flag changes. Callers change the
 * flags through the setters and observe toolbarState. The state itself computes icon and
 * background color resource ids from the flags and the current theme.
 */
package tv.standard.nebula.content.toolbar

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.ui.theme.domain.managers.ThemeManager

class ToolbarViewModel @Inject constructor(private val themeManager: ThemeManager) : ViewModel() {
    private val isFullBleedEnabled = MutableLiveData(true)
    private val isImmersiveFullBleed = MutableLiveData(true)

    /**
     * Created lazily, so the sources attach on first access. Each source replaces the whole state
     * via copy, which keeps the other flag's current value.
     */
    val toolbarState by lazy {
        MediatorLiveData(ToolbarState(themeManager)).apply {
            addSource(isFullBleedEnabled) {
                value = value?.copy(isFullBleedEnabled = it)
            }
            addSource(isImmersiveFullBleed) {
                value = value?.copy(isImmersiveFullBleed = it)
            }
        }
    }

    fun setIsImmersiveFullBleed(isImmersive: Boolean) {
        isImmersiveFullBleed.value = isImmersive
    }

    fun setFullBleedEnabled(enabled: Boolean) {
        isFullBleedEnabled.value = enabled
    }

    data class ToolbarState(
        val themeManager: ThemeManager,
        val isFullBleedEnabled: Boolean = true,
        val isImmersiveFullBleed: Boolean = true,
    ) {
        val toolbarIconColor: Int
            get() = when {
                themeManager.isAppInDarkTheme() -> {
                    if (isImmersiveFullBleed && isFullBleedEnabled) {
                        R.color.nebulaWhite
                    } else {
                        R.color.nebulaWhite
                    }
                }
                else -> {
                    // In the light theme the icon is white only when both flags are true; for
                    // example, immersive with full bleed disabled gives blue.
                    if (isImmersiveFullBleed && isFullBleedEnabled) {
                        R.color.nebulaWhite
                    } else {
                        R.color.nebulaBlue
                    }
                }
            }

        val toolbarColor: Int
            get() = when {
                // Transparent whenever immersive, regardless of isFullBleedEnabled.
                isImmersiveFullBleed -> android.R.color.transparent
                else -> R.color.systemFill
            }
    }
}
