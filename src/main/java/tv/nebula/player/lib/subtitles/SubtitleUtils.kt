package tv.nebula.player.lib.subtitles

import android.annotation.SuppressLint
import androidx.media3.common.TrackSelectionParameters
import kotlin.Pair
import tv.nebula.player.R
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.service.TrackSelectionManager
import tv.nebula.player.lib.service.notifyChange
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils

@SuppressLint("StaticFieldLeak")
object SubtitleUtils {
    /**
     * Read from MediaPlayerRemote on each use, so a re-created service's manager is the one used.
     */
    private val trackSelectionManager: TrackSelectionManager? get() = MediaPlayerRemote.trackSelectionManager

    fun selectSubtitle(
        preferenceManager: PreferenceManager,
        pair: Pair<String, TrackSelectionParameters.Builder>
    ) {
        // -1 marks captions off; otherwise the manager's renderer index, or null when there is no
        // manager.
        val rendererIndex = if (pair.first == none()) {
            -1
        } else {
            trackSelectionManager?.rendererIndex
        }

        trackSelectionManager?.trackSelector?.setParameters(pair.second.build())
        preferenceManager.save(rendererIndex, "KEY_PREF_CC")
        preferenceManager.saveString(pair.first, "KEY_PREF_CC_LANG")

        // A null index counts as enabled; only -1 means captions are off.
        val ccEnabled = rendererIndex == null || rendererIndex != -1
        MediaPlayerRemote.mediaService?.notifyChange("tv.nebula.player.ccchanged") {
            putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", true)
            putExtra("MEDIA_SERVICE_CC_IS_ENABLED", ccEnabled)
        }
    }

    // Reports through [block] whether a subtitle selection dialog is needed.
    fun handleSelectSubtitle(preferenceManager: PreferenceManager, block: (Boolean) -> Unit) {
        // Without a manager the list is empty.
        val languageTracks = trackSelectionManager
            ?.generateSubtitles(trackSelectionManager!!.trackSelector)
            ?: listOf()

        val subtitlesAvailable = languageTracks.filter { it.first != none() }
        if (subtitlesAvailable.size > 1) { // if there are more than one track + OFF entry
            block(true)
        } else {
            // if a subtitle language was saved before, select the "none" entry
            val lastSelectedLanguage = preferenceManager.getString("KEY_PREF_CC_LANG") ?: none()
            // Null when no track other than none exists; then nothing is selected here.
            val subtitle = subtitlesAvailable.firstOrNull()

            if (lastSelectedLanguage != none()) {
                val languageTrackToSelect = languageTracks.find { it.first == none() }
                languageTrackToSelect?.let {
                    selectSubtitle(preferenceManager, it)
                }
            } else {
                // if we have only one there is no need to open subtitle selection dialog, just select the only one there is
                subtitle?.let { selectSubtitle(preferenceManager, it) }
            }

            block(false)
        }
    }

    /**
     * Tracks are matched to this localised label by string equality.
     */
    fun none(): String = StringUtils.getString(R.string.player_control_subtitles_none)
}
