/*
 * Keeps MediaServiceNew's text-track state in step with saved caption preferences and broadcasts
 * it on the ccchanged action. handleClosedCaptionSettings first checks that some text-type
 * renderer has track groups. It then either reports captions off for a saved index of -1, or
 * enables the saved renderer index and overrides selection with the first text track.
 * handleSubtitlesChange runs on a Tracks update: it looks for a format id containing "sub", reads
 * whether the text renderer is disabled, and reports availability and enabled state.
 */
package tv.nebula.player.lib.service

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import io.sentry.android.core.SentryLogcatAdapter
import tv.nebula.player.R
import tv.standard.nebula.core.utils.StringUtils

internal fun MediaServiceNew.handleClosedCaptionSettings() {
    if (checkIfAreTracksAvailable(C.TRACK_TYPE_TEXT)) {

        val preferredCCIndex: Int? = repository.fetchSelectedClosedCaption()
        val preferredCCLanguage = repository.fetchSelectedClosedCaptionLanguage()
        // A saved index of -1 stands for captions turned off. A null index, meaning nothing saved,
        // takes the else branch without touching the selector.
        if (preferredCCIndex != null && preferredCCIndex == -1) {
            notifyChange("tv.nebula.player.ccchanged") {
                putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", true)
                putExtra("MEDIA_SERVICE_CC_IS_ENABLED", false)
            }
        } else {
            // Enabled state comes from the saved language, not the index: any language other than
            // the localized none string counts as on.
            val isCCOn: Boolean = preferredCCLanguage != StringUtils.getString(R.string.player_control_subtitles_none)
            preferredCCIndex?.let { showSubtitles(it) }
            notifyChange("tv.nebula.player.ccchanged") {
                putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", true)
                putExtra("MEDIA_SERVICE_CC_IS_ENABLED", isCCOn)
            }
        }

    } else {
        notifyChange("tv.nebula.player.ccchanged") {
            putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", false)
        }
    }
}

/**
 * Returns false before tracks are mapped, while currentMappedTrackInfo is null.
 */
internal fun MediaServiceNew.checkIfAreTracksAvailable(trackType: Int): Boolean {
    val mappedTrackInfo =
        trackSelectionManager?.trackSelector?.currentMappedTrackInfo as MappingTrackSelector.MappedTrackInfo?
    return mappedTrackInfo != null && thereAreTracksForRenderer(mappedTrackInfo, trackType)
}

/**
 * The rendererIndex argument carries a track type, which is compared with each renderer's type.
 * The result is true when at least one renderer of that type has track groups.
 */
private fun thereAreTracksForRenderer(
    mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
    rendererIndex: Int
) = (0 until mappedTrackInfo.rendererCount).any { shouldShowSelector(mappedTrackInfo, it, rendererIndex) }

private fun shouldShowSelector(
    mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
    mappedRendererIndex: Int,
    rendererIndex: Int
): Boolean {
    val trackGroups = mappedTrackInfo.getTrackGroups(mappedRendererIndex)

    if (trackGroups.length == 0) {
        return false
    } else if (isSupportedTrackType(mappedTrackInfo.getRendererType(mappedRendererIndex), rendererIndex)) {
        if (rendererIndex == C.TRACK_TYPE_TEXT && !isTrackValid(mappedTrackInfo.getTrackGroups(mappedRendererIndex))) {
            return false
        }
        return true
    }
    return false
}

private fun isTrackValid(trackGroups: TrackGroupArray) =
    trackGroups.length > 0

internal fun MediaServiceNew.handleSubtitlesChange(trackSelections: Tracks) {
    var trackIndex = -1

    // trackIndex ends as the index of the last group holding a track whose id contains "sub", or
    // -1 if none does.
    trackSelections.groups.filterNotNull().forEachIndexed { index, group ->
        for (i in 0 until group.length) {
            val trackFormat = group.getTrackFormat(i)
            if (trackFormat.id?.contains("sub") == true)
                trackIndex = index
        }
    }

    val areAvailable: Boolean = checkIfAreTracksAvailable(C.TRACK_TYPE_TEXT)
    val mappedTrackInfo =
        trackSelectionManager?.trackSelector?.currentMappedTrackInfo as MappingTrackSelector.MappedTrackInfo?
    val textRendererIndex: Int? = mappedTrackInfo?.let { info ->
        (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == C.TRACK_TYPE_TEXT }
    }
    // Null when there is no text renderer or no selector, which the check below treats as not
    // disabled.
    val isCCDisabled: Boolean? = textRendererIndex?.let {
        trackSelectionManager?.trackSelector?.parameters?.getRendererDisabled(it)
    }
    var isCCOn: Boolean = repository.fetchSelectedClosedCaptionLanguage() != StringUtils.getString(R.string.player_control_subtitles_none)
    // Reports captions off when the text renderer is disabled or no sub track was found. Otherwise
    // the enabled flag follows the saved language.
    if (isCCDisabled == true || trackIndex == -1) {
        notifyChange("tv.nebula.player.ccchanged") {
            putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", areAvailable)
            putExtra("MEDIA_SERVICE_CC_IS_ENABLED", false)
        }
    } else {
        notifyChange("tv.nebula.player.ccchanged") {
            putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", areAvailable)
            putExtra("MEDIA_SERVICE_CC_IS_ENABLED", isCCOn)
        }
    }

}

private fun isSupportedTrackType(trackType: Int, rendererIndex: Int) =
    trackType == rendererIndex

/**
 * preferredCCIndex is passed to setRendererDisabled as a renderer index, so the saved value has to
 * match a renderer position.
 */
private fun MediaServiceNew.showSubtitles(preferredCCIndex: Int) {
    @Suppress("TooGenericExceptionCaught")
    try {
        val textTrackGroups: TrackGroupArray? = getTrackGroupArray(C.TRACK_TYPE_TEXT)
        trackSelectionManager?.trackSelector?.setParameters(
            trackSelectionManager?.trackSelector?.parameters
                ?.buildUpon()
                ?.setRendererDisabled(preferredCCIndex, false)
                ?.apply {
                    textTrackGroups?.run {
                        // Selects track 0 of the first text group regardless of which language was
                        // saved.
                        setOverrideForType(TrackSelectionOverride(textTrackGroups.get(0), 0))
                    }
                }?.build()!!
        )
    } catch (e: Exception) {
        e.printStackTrace()
        SentryLogcatAdapter.e("MediaService", e.localizedMessage ?: "")
        // On failure, captions are reported unavailable, and the broadcast carries no enabled
        // flag.
        notifyChange("tv.nebula.player.ccchanged") {
            putExtra("MEDIA_SERVICE_CC_IS_AVAILABLE", false)
        }
    }
}
