package tv.standard.nebula.core.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.reflect.KClass
import tv.standard.nebula.core.utils.StringUtils

/**
 * One playback setting with the options the user can pick from.
 */
data class NebulaSettings<T>(
    val type: Settings,
    val title: String,
    val options: List<Option<T>>,
) {
    /**
     * Each setting's preference key, screen title and the class of its stored value.
     */
    enum class Settings(val key: String, val title: String, val klass: KClass<*>) {
        SkipForward("KEY_PREF_SKIP_FORWARD", "Skip forward", Int::class),
        SkipBack("KEY_PREF_SKIP_BACK", "Skip back", Int::class),
        AutoPlay("KEY_PREF_AUTO_PLAY", "Autoplay", Boolean::class),
        BackgroundPlayback("KEY_PREF_BACKGROUND_PLAYBACK", "Background playback", Boolean::class),
        AVCOnly("KEY_PREF_AVC_ONLY", "AVC only", Boolean::class);

        fun playbackSettings(): NebulaSettings<Any> = tv.standard.nebula.core.domain.models.playbackSettings(this)
    }

    /**
     * A selectable value with its label and, for skip steps, its icon. title is the label's text.
     */
    data class Option<T>(
        @StringRes val titleRes: Int,
        val value: T,
        @DrawableRes val icon: Int? = null,
    ) {
        val title: String
            get() = StringUtils.getString(titleRes)
    }
}
