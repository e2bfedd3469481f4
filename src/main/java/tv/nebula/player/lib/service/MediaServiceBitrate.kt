/*
 * Applies the saved video quality to the player as an extension of MediaServiceNew.
 * handleBitrateChange reads the label from the repository, maps it to a track index through
 * trackSelectionManager, broadcasts the label, then overrides video selection with that track of
 * the first video group. If that step throws, it clears video overrides and broadcasts Auto
 * instead. getTrackGroupArray finds the groups of the first renderer whose type matches, in the
 * current mapped track info.
 */
package tv.nebula.player.lib.service

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import io.sentry.android.core.SentryLogcatAdapter
import tv.standard.nebula.core.TAG

internal fun MediaServiceNew.handleBitrateChange() {
    var trackGroups = getTrackGroupArray(C.TRACK_TYPE_VIDEO)
    val routeNameId = repository.fetchSelectedQuality()

    // An empty label or Auto leaves the selector's parameters untouched and sends no broadcast.
    if (routeNameId.isNotEmpty() && routeNameId != "Auto") {

        var index = getTrackIndex(routeNameId)
        notifyChange("tv.nebula.player.bitratechanged") {
            putExtra(
                "MEDIA_SERVICE_BITRATE_QUALITY_LABEL",
                trackSelectionManager?.getClosestQualityForVideo(
                    null,
                    routeNameId
                )
            )
        }
        // An unknown quality gives -1, as does a null trackSelectionManager, and is clamped to the
        // first track.
        if (index < 0) {
            index = 0
        }

        try {
            if (trackGroups != null) {
                trackSelectionManager?.trackSelector?.setParameters(
                    trackSelectionManager?.trackSelector?.parameters?.buildUpon()
                        ?.setOverrideForType(
                            TrackSelectionOverride(trackGroups.get(0), index)
                        )?.build()!!
                )
            }
        } catch (e: Exception) {
            // The !! throws when any link in the chain is null. That, and any other failure while
            // overriding, ends here and reverts to adaptive selection.
            SentryLogcatAdapter.e(TAG, "bitrate error: " + e.localizedMessage)
            trackSelectionManager?.trackSelector?.setParameters(
                trackSelectionManager?.trackSelector?.parameters
                    ?.buildUpon()
                    ?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                    ?.build()!!
            )
            notifyChange("tv.nebula.player.bitratechanged") {
                putExtra(
                    "MEDIA_SERVICE_BITRATE_QUALITY_LABEL",
                    "Auto"
                )
            }
        }
    }
}

internal fun MediaServiceNew.getTrackGroupArray(trackType: Int): TrackGroupArray? {
    val trackSelector: DefaultTrackSelector? =
        trackSelectionManager?.exoPlayer?.trackSelector as? DefaultTrackSelector
    val mappedTrackInfo = trackSelector?.currentMappedTrackInfo

    // Returns null when there is no mapped track info yet, since the loop then runs zero times.
    for (i in 0 until (mappedTrackInfo?.rendererCount ?: 0)) {
        if ((mappedTrackInfo?.getRendererType(i) ?: 0) == trackType) {
            return mappedTrackInfo?.getTrackGroups(i)
        }
    }

    return null
}

internal fun MediaServiceNew.getTrackIndex(quality: String) =
    trackSelectionManager?.getQualityIndexInTrackGroup(quality) ?: -1
