package tv.standard.ui.theme.domain.models

import androidx.annotation.StringRes
import tv.standard.ui.R

/**
 * Current available theme for the Application
 * @property theme tag for storing string
 * @property title title resId for UI
 */
enum class Theme(val theme: String, @StringRes val title: Int) {
    /**
     * The first argument is the stored tag, so renaming one makes from() throw for values already
     * saved.
     */
    Light("Light", R.string.act_change_theme_light),
    Dark("Dark", R.string.act_change_theme_dark),
    SystemDefault("SystemDefault", R.string.act_change_theme_system);

    companion object {
        /**
         * Matches tags exactly and case-sensitively; any other string throws
         * IllegalArgumentException.
         */
        fun from(theme: String) = when (theme) {
            Light.theme -> Light
            Dark.theme -> Dark
            SystemDefault.theme -> SystemDefault
            else -> throw IllegalArgumentException("Theme not recognized")
        }
    }
}
