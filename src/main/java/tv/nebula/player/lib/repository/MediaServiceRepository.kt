/*
 * Stores and reads the player's chosen quality label, caption index, caption language and playback
 * speed through an injected PreferenceManager, under the fixed keys in the companion object. Two
 * reads supply defaults when nothing is stored: quality falls back to "Auto" and caption language
 * to the localized no-subtitles string, which the caption code then reads as captions off.
 */
package tv.nebula.player.lib.repository

import javax.inject.Inject
import tv.nebula.player.R
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils

class MediaServiceRepository @Inject constructor(
    private val preferenceManager: PreferenceManager
) {

    private var wasBitrateSettingsFetched: Boolean = false

    fun fetchSelectedQuality(): String {
        wasBitrateSettingsFetched = true
        val quality = preferenceManager.getString(KEY_PREF_BITRATE_LABEL)
        // Double quotes are stripped, so a stored "\"720p\"" comes back as 720p. A missing value
        // yields Auto, which handleBitrateChange treats as no override.
        return quality?.replace("\"", "") ?: "Auto"
    }

    fun fetchSelectedClosedCaption() = preferenceManager.get(KEY_PREF_CC, Int::class.java)

    fun fetchSelectedClosedCaptionLanguage() =
        preferenceManager.getString(KEY_PREF_CC_LANG) ?: StringUtils.getString(R.string.player_control_subtitles_none)

    fun saveSelectedBitrate(bitrate: String) {
        preferenceManager.save(bitrate, KEY_PREF_BITRATE_LABEL)
    }

    fun saveSelectedSpeed(speed: Float, speedName: String) {
        // The numeric speed and its display label go under separate keys, and only the number is
        // read back here.
        preferenceManager.save(speed, KEY_PREF_SPEED)
        preferenceManager.saveString(speedName, KEY_PREF_SPEED_LABEL)
    }

    fun fetchSelectedSpeed() = preferenceManager.get(KEY_PREF_SPEED, Float::class.java)

    companion object {
        const val KEY_PREF_BITRATE_LABEL = "KEY_PREF_BITRATE_LABEL"
        const val KEY_PREF_CC = "KEY_PREF_CC"
        const val KEY_PREF_CC_LANG = "KEY_PREF_CC_LANG"
        const val KEY_PREF_SPEED = "KEY_PREF_SPEED"
        const val KEY_PREF_SPEED_LABEL = "KEY_PREF_SPEED_LABEL"
    }
}
