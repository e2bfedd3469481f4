/*
 * Turns ExoPlayer's mapped track info into video quality and subtitle choices and applies them to
 * a DefaultTrackSelector. Quality entries come from handled video tracks, each labelled with a
 * height parsed from DefaultTrackNameProvider's name. AVC tracks are dropped when an HEVC track
 * exists and their height occurs more than once. Each entry carries a parameters builder that
 * overrides just that track. Subtitle entries work the same way for text tracks, behind a leading
 * "none" entry that disables text. initializeTracks fills a TrackSelectionView and sets
 * rendererIndex, which handleTrackSelection then uses as its default.
 */
package tv.nebula.player.lib.service

import android.content.res.Resources
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.media3.ui.TrackSelectionView
import tv.nebula.player.R
import tv.standard.nebula.core.utils.StringUtils

class TrackSelectionManager(
    resources: Resources,
    val trackSelector: DefaultTrackSelector,
    internal val exoPlayer: ExoPlayer?,
) {
    /**
     * Supplies the library's readable track names; getQualityName parses its video names and
     * getSubtitleLanguageName returns its text names.
     */
    private val trackNameProvider = DefaultTrackNameProvider(resources)
    /**
     * Stays 0 until initializeTracks finds a renderer of the requested type; handleTrackSelection
     * and SubtitleUtils read it.
     */
    var rendererIndex: Int = 0

    fun initializeTracks(
        trackSelectionView: TrackSelectionView,
        listener: TrackSelectionView.TrackSelectionListener,
        trackType: Int,
        showDisableOption: Boolean = false,
        allowAdaptiveSelections: Boolean = false,
        allowMultipleOverrides: Boolean = false
    ) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        val trackSelectorParameters = trackSelector.parameters
        // Without mapped track info the view is not initialised at all.
        mappedTrackInfo?.let { mappedTrackInfo ->
            for (i in 0 until mappedTrackInfo.rendererCount) {
                // Every matching renderer re-initialises the view, so with several renderers of
                // one type the last one sets both the view and rendererIndex.
                if (mappedTrackInfo.getRendererType(i) == trackType) {
                    rendererIndex = i
                    trackSelectionView.setShowDisableOption(showDisableOption)
                    trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections)
                    trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides)

                    // Groups come from the player's current tracks, not the mapped info, so a null
                    // player yields an empty list.
                    val groups = (exoPlayer?.currentTracks?.groups?.filter { it.type == trackType } ?: emptyList())
                    val filteredGroups = filterGroups(groups, allowAdaptiveSelections)

                    // Formats with a height are shown as e.g. "720p" from the parsed quality;
                    // formats without one use the library's name.
                    trackSelectionView.setTrackNameProvider { format ->
                        if (format.height != Format.NO_VALUE) {
                            "${getQualityName(format)}p"
                        } else {
                            trackNameProvider.getTrackName(format)
                        }
                    }

                    // The disabled flag and overrides come from parameters read once before the
                    // loop.
                    trackSelectionView.init(
                        filteredGroups,
                        trackSelectorParameters.getRendererDisabled(rendererIndex),
                        trackSelectorParameters.overrides,
                        null,
                        listener
                    )
                }
            }
        }
    }

    fun handleTrackSelection(
        disabled: Boolean,
        overrides: Map<TrackGroup, TrackSelectionOverride>,
        selectedIndex: Int = rendererIndex,
    ) {
        // Parameters change only when the selector has mapped track info.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        val tracks = mappedTrackInfo?.getTrackGroups(selectedIndex)
        tracks?.let {
            val params = trackSelector.parameters.buildUpon()
                .setRendererDisabled(selectedIndex, disabled)
            // setOverrideForType replaces any override of the same track type, so if several
            // overrides share a type only the last one iterated remains; the map keys are ignored.
            overrides.forEach { (_, override) ->
                params.setOverrideForType(override)
            }
            trackSelector.setParameters(params.build())
        }
    }

    /**
     * Takes a label like "720p" and returns the quality number of the chosen track in renderer 0,
     * group 0, or -1 without mapped info; a track whose quality cannot be parsed gives null.
     */
    fun findVideoTrack(original: String): Int? {
        val newQuality = getQualitySizeFromLabel(original)
        // Get the mapped track info from the track selector
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo

        // Retrieve the track groups for the first renderer (video trackGroup)
        val tracks = mappedTrackInfo?.getTrackGroups(0)

        var selectedIndex = -1
        // Iterate through the tracks of the first track group to find the desired quality level
        tracks?.get(0)?.let {
            // Index of a track whose quality is below the request, used only when nothing matches
            // exactly.
            var bestMatchIndex = -1
            var highestQualityIndex = 0
            for (j in 0 until it.length) {
                val format = it.getFormat(j)
                // Alternate-role tracks are skipped, as in the quality lists.
                if (format.roleFlags == C.ROLE_FLAG_ALTERNATE) {
                    continue
                }
                // Check the quality of the track
                val quality = getQualityName(format)
                val formatQuality = getQualityName(format) ?: 0
                if (formatQuality < (getQualityName(it.getFormat(highestQualityIndex)) ?: 0)) {
                    highestQualityIndex = j
                }

                // Later tracks overwrite earlier ones, so the last lower track in group order
                // wins.
                if (formatQuality < newQuality) {
                    bestMatchIndex = j
                }

                // quality is nullable, so a track with no parsable quality never matches exactly.
                if (quality == newQuality) {
                    selectedIndex = j
                    break
                }
            }
            // E.g. "600p" over tracks 1080, 720, 480: no exact match, bestMatchIndex ends at 2, so
            // 480 is returned.
            if (selectedIndex == -1) {
                selectedIndex = if (bestMatchIndex != -1) {
                    bestMatchIndex
                } else {
                    // If no quality === original, select the next highest quality
                    highestQualityIndex
                }
            }
        }
        if (selectedIndex != -1) {
            // tracks is non-null here because selectedIndex changes only inside the let above.
            return getQualityName(tracks?.get(0)!!.getFormat(selectedIndex))
        }
        return selectedIndex
    }

    /**
     * Rebuilds each group without alternate-role tracks, keeping the support and selection flags
     * aligned with the kept formats; adaptive support comes from allowAdaptiveSelections instead
     * of the source group.
     */
    private fun filterGroups(groups: List<Tracks.Group>, allowAdaptiveSelections: Boolean): List<Tracks.Group> {
        val formats = mutableListOf<Format>()
        val supportType = mutableListOf<Int>()
        val selectedType = mutableListOf<Boolean>()
        val mappedGroups = mutableListOf<Tracks.Group>()
        val results = groups.map { group ->
            formats.clear()
            supportType.clear()
            selectedType.clear()
            for (j in 0 until group.length) {
                val trackFormat = group.getTrackFormat(j)
                if (trackFormat.roleFlags == C.ROLE_FLAG_ALTERNATE) {
                    continue
                }
                formats.add(trackFormat)
                supportType.add(group.getTrackSupport(j))
                selectedType.add(group.isTrackSelected(j))
            }

            val group = TrackGroup(
                group.mediaTrackGroup.id,
                *formats.toTypedArray(),
            )

            mappedGroups.add(
                Tracks.Group(
                    group,
                    allowAdaptiveSelections,
                    supportType.toIntArray(),
                    selectedType.toBooleanArray(),
                )
            )
        }
        return mappedGroups
    }

    /**
     * Strips "p" and quote characters, so "720p" gives 720; any other non-digit text makes toInt
     * throw NumberFormatException.
     */
    private fun getQualitySizeFromLabel(label: String): Int {
        return label.replace("p", "").replace("\"", "").toInt()
    }

    /**
     * Heights getQualityName accepts as they are; any other parsed height is replaced by a 16:9
     * estimate from the width.
     */
    private fun getStandardQualityHeights(): List<Int> {
        return listOf(
            240,
            480,
            720,
            1080,
            1440,
            2160,
            4320
        )
    }

    /**
     * Only text formats, per MimeTypes.isText, get a name; every other format gives null.
     */
    internal fun getSubtitleLanguageName(format: Format): String? {
        return if (MimeTypes.isText(format.sampleMimeType)) {
            trackNameProvider.getTrackName(format)
        } else {
            null
        }
    }

    // parse the quality size from the formatted name to differentiate the different tracks
    internal fun getQualityName(format: Format): Int? {
        // sampleMimeType must be set, since it is dereferenced with !!; non-video formats give
        // null.
        if (format.sampleMimeType!!.contains("video")) {
            // For a name such as "1920 × 1080, 5.00 Mbps", splitting on spaces gives ["1920", "×",
            // "1080,", ...], so item 2 holds the height and item 0 the width, digits only.
            val formattedName = trackNameProvider.getTrackName(format).split(Regex(" ")).dropLastWhile { it.isEmpty() }
            if (formattedName.size >= 3) {
                val videoHeight = formattedName[2].filter { it.isDigit() }.trim().toInt()
                val videoWidth = formattedName[0].filter { it.isDigit() }.trim().toInt()

                // E.g. 1920 × 1080 returns 1080, while 1280 × 536 is non-standard and returns
                // (1280 / 16) * 9 = 720 with integer division.
                return if (videoHeight in getStandardQualityHeights()) {
                    videoHeight
                } else {
                    ((videoWidth / 16) * 9)
                }
            }
            // Names with fewer than three words, such as ones with no size, yield null.
            return null
        }

        return null
    }

    /**
     * Returns the handled quality entries sorted ascending by number, behind an "Auto" entry at
     * index 0 that clears video overrides, e.g. [Auto, 480p, 720p, 1080p].
     */
    fun generateQualityList(
        trackSelector: DefaultTrackSelector,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null,
    ): ArrayList<Pair<String, TrackSelectionParameters.Builder>> {
        return generateQualityOverridesList(trackSelector, mappedTrackInfo, true).also { list ->
            if (list.size > 1) {
                // Labels are always like "720p", because only qualityName is added and only when
                // quality is non-null, so toInt succeeds.
                list.sortBy { pair ->
                    val quality = pair.first.replace("p", "")
                    quality.toInt()
                }
            }
            val qualityBuilder = trackSelector.parameters.buildUpon().clearOverridesOfType(
                C.TRACK_TYPE_VIDEO,
            )
            list.add(0, Pair("Auto", qualityBuilder))
        }
    }

    fun generateQualityOverridesList(
        trackSelector: DefaultTrackSelector,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null,
        checkForFormat: Boolean,
    ): ArrayList<Pair<String, TrackSelectionParameters.Builder>> {
        val list: ArrayList<Pair<String, TrackSelectionParameters.Builder>> = arrayListOf()
        // Formats are keyed by a running count, so every handled video track is counted.
        val trackFormats = getTrackFormats(trackSelector, mappedTrackInfo)
        val trackFormatsValues = trackFormats.values.toList()
        // True when any handled video track's codecs string starts with the HEVC prefix.
        val HVECSupported = isHVECSupported(trackFormatsValues)
        // Counts handled non-alternate tracks per parsed height, with unparsable heights counted
        // under 0.
        val qualityCounts = getQualityCounts(trackFormatsValues)

        // Falls back to the selector's current mapped info when none is passed.
        val mappedTrackInfo = mappedTrackInfo ?: trackSelector.currentMappedTrackInfo
        mappedTrackInfo?.let { mappedTrackInfo ->
            for (i in 0 until mappedTrackInfo.rendererCount) {
                if (isSupportedFormat(mappedTrackInfo, i)) {
                    val trackType = mappedTrackInfo.getRendererType(i)
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                    val trackGroupArrayLength = trackGroupArray.length

                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        for (j in 0 until trackGroupArrayLength) {
                            val trackCount: Int = trackGroupArray[j].length

                            for (k in 0 until trackCount) {
                                // Check if the track is supported
                                val result = mappedTrackInfo.getTrackSupport(i, j, k) == C.FORMAT_HANDLED
                                // Unhandled tracks pass this test only when checkForFormat is
                                // false; entries are still added only for handled tracks below.
                                if (result || !checkForFormat) {
                                    val trackFormat = trackGroupArray[j].getFormat(k)
                                    val format = trackFormat.codecs.toString()
                                    val quality = getQualityName(trackFormat)
                                    val qualityCount = qualityCounts[quality ?: 0] ?: 0

                                    // Check if the track is AVC format and if HEVC is supported
                                    val isAVCFormat = format.startsWith(AVC_CODEC, ignoreCase = true)

                                    // E.g. a handled 720 AVC track and a handled 720 HEVC track
                                    // give a count of 2, so the AVC one is skipped and only the
                                    // HEVC 720 entry is added.
                                    if (HVECSupported && isAVCFormat && qualityCount > 1) {
                                        continue
                                    }

                                    if (result && quality != null) {
                                        val qualitySuffix = "p"

                                        val qualityName = "${getQualityName(trackGroupArray[j].getFormat(k))}$qualitySuffix"
                                        val qualityLabel = if (trackGroupArray[j].getFormat(k).selectionFlags != C.SELECTION_FLAG_AUTOSELECT) {
                                            qualityName
                                        } else {
                                            "$qualityName (Default)"
                                        }

                                        // Each builder starts from the current parameters, clears
                                        // every video override and selects only track k of group
                                        // j.
                                        val qualityBuilder = trackSelector.parameters.buildUpon().clearOverridesOfType(
                                            C.TRACK_TYPE_VIDEO,
                                        )
                                            .addOverride(TrackSelectionOverride(trackGroupArray[j], listOf(k)))
                                        // prevent adding the alternate format
                                        if (trackGroupArray[j].getFormat(k).roleFlags != C.ROLE_FLAG_ALTERNATE) {
                                            list.add(Pair(qualityName, qualityBuilder))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    fun generateSubtitles(
        trackSelector: DefaultTrackSelector,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null,
    ): ArrayList<Pair<String, TrackSelectionParameters.Builder>> {
        val list: ArrayList<Pair<String, TrackSelectionParameters.Builder>> = arrayListOf()

        val mappedTrackInfo = mappedTrackInfo ?: trackSelector.currentMappedTrackInfo
        mappedTrackInfo?.let { mappedTrackInfo ->
            for (i in 0 until mappedTrackInfo.rendererCount) {
                if (isSupportedFormat(mappedTrackInfo, i)) {
                    val trackType = mappedTrackInfo.getRendererType(i)
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                    val trackGroupArrayLength = trackGroupArray.length

                    if (trackType == C.TRACK_TYPE_TEXT) {
                        for (j in 0 until trackGroupArrayLength) {
                            val trackCount: Int = trackGroupArray[j].length

                            for (k in 0 until trackCount) {
                                // Check if the track is supported
                                val result = mappedTrackInfo.getTrackSupport(i, j, k) == C.FORMAT_HANDLED
                                // Only handled text tracks become entries, each labelled with its
                                // language name.
                                if (result) {
                                    val language = getSubtitleLanguageName(trackGroupArray[j].getFormat(k)).toString()
                                    val languageLabel = if (trackGroupArray[j].getFormat(k).selectionFlags != C.SELECTION_FLAG_AUTOSELECT) {
                                        language
                                    } else {
                                        "$language (Default)"
                                    }

                                    // Clears text overrides, selects only this track and
                                    // re-enables text, which undoes the none entry's disable.
                                    val qualityBuilder = trackSelector.parameters.buildUpon().clearOverridesOfType(
                                        C.TRACK_TYPE_TEXT,
                                    )
                                        .setOverrideForType(TrackSelectionOverride(trackGroupArray[j], listOf(k)))
                                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                                    // prevent adding the alternate format
                                    if (trackGroupArray[j].getFormat(k).roleFlags != C.ROLE_FLAG_ALTERNATE) {
                                        list.add(Pair(language, qualityBuilder))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val subtitleBuilder = trackSelector.parameters.buildUpon().clearOverridesOfType(
            C.TRACK_TYPE_TEXT,
        ).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        // The "none" entry is placed first, clears all text overrides and disables text tracks.
        list.add(0, Pair(StringUtils.getString(R.string.player_control_subtitles_none), subtitleBuilder))
        return list
    }

    // Helper function to get formats
    private fun getTrackFormats(
        trackSelector: DefaultTrackSelector,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null,
    ): Map<Int, Format> {
        // Falls back to the selector's current mapped info when none is passed.
        val mappedTrackInfo = mappedTrackInfo ?: trackSelector.currentMappedTrackInfo
        val trackFormats: MutableMap<Int, Format> = mutableMapOf()

        mappedTrackInfo?.let { mappedTrackInfo ->
            for (i in 0 until mappedTrackInfo.rendererCount) {
                if (isSupportedFormat(mappedTrackInfo, i)) {
                    val trackType = mappedTrackInfo.getRendererType(i)
                    val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                    val trackGroupArrayLength = trackGroupArray.length

                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        for (j in 0 until trackGroupArrayLength) {
                            val trackCount: Int = trackGroupArray[j].length

                            for (k in 0 until trackCount) {
                                // Only handled video tracks from supported renderers are
                                // collected; alternates stay in and are filtered later by
                                // getQualityCounts.
                                if (mappedTrackInfo.getTrackSupport(i, j, k) == C.FORMAT_HANDLED) {
                                    val trackFormat = trackGroupArray[j].getFormat(k)
                                    trackFormats[trackFormats.size] = trackFormat
                                }
                            }
                        }
                    }
                }
            }
        }

        return trackFormats
    }

    // Helper function to check if HEVC is supported
    private fun isHVECSupported(trackFormats: List<Format>): Boolean =
        trackFormats.any { it.codecs.toString().startsWith(HEVC_CODEC, ignoreCase = true) }

    // Helper function to count the formats per quality
    private fun getQualityCounts(trackFormats: List<Format>): Map<Int, Int> =
        trackFormats
            .filter { it.roleFlags != C.ROLE_FLAG_ALTERNATE }
            .groupingBy { getQualityName(it) ?: 0 }.eachCount()

    // Check if track is supported
    private fun isSupportedFormat(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?, rendererIndex: Int): Boolean {
        // A null mappedTrackInfo passes the length check (null != 0) but fails every type check,
        // so the result is false; otherwise the renderer needs at least one group and a video,
        // audio or text type.
        return mappedTrackInfo?.getTrackGroups(rendererIndex)?.length != 0 &&
            (mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO ||
                mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO ||
                mappedTrackInfo?.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT)
    }

    /**
     * Returns the track index within its group for the available quality closest to the label, or
     * 0 for Auto or when no video override is found.
     */
    fun getQualityIndexInTrackGroup(quality: String): Int {
        return setupQualities(quality)
    }

    private fun setupQualities(quality: String): Int {
        val availableQualities = generateQualityOverridesList(trackSelector, checkForFormat = false)
        return setUpQualityList(availableQualities, quality)
    }

    private fun setUpQualityList(
        qualityList: ArrayList<Pair<String, TrackSelectionParameters.Builder>>,
        quality: String,
    ): Int {
        // get the closest quality, e.g. if user selects 650p and available qualities are 360, 720, then 360 will be chosen
        var newQuality = getClosestQualityForVideo(qualityList, quality)

        // match e.g. 1080p quality coming from getClosestQualityForVideo
        val newQualityValue = qualityList.find {
            // Strips "p" so "1080p" matches "1080"; no match falls back to an Auto pair with no
            // builder.
            it.first.replace("p", "") == newQuality
        } ?: Pair("Auto", null)

        newQuality = newQualityValue.first
        val qualityBuilder = newQualityValue.second

        // get track index
        var index = qualityBuilder?.build()?.overrides?.values?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.trackIndices?.first()

        // Auto has no builder, so index is set to 0 here; a builder without a video override also
        // ends at 0 through the elvis below.
        if (newQuality == "Auto") {
            index = 0
        }

        return index ?: 0
    }

    /**
     * Returns the Auto label or an exactly listed number unchanged; otherwise it walks the
     * qualities from highest down and stops at the first one below the request.
     */
    fun getClosestQualityForVideo(
        qualityList: ArrayList<Pair<String, TrackSelectionParameters.Builder>>?,
        quality: String,
    ): String {
        // The list is built fresh from the selector's current tracks on every call.
        val generateQualitylist = generateQualityList(trackSelector)

        if (quality == StringUtils.getString(R.string.player_control_quality_auto)) {
            return quality
        }

        val qualities = generateQualitylist.map {
            it.first.replace("p", "")
        }

        if (qualities.contains(quality)) {
            return quality
        }

        // quality must be numeric apart from "p" at this point, or toInt throws
        // NumberFormatException.
        val newQuality = quality.replace("p", "").toInt()

        val sortedQualities = generateQualitylist.filter {
            it.first != "Auto"
        }.map {
            it.first.replace("p", "").toInt()
        }.sortedDescending()

        var closestQuality = 0

        // E.g. 2000 over [1080, 720] stops at once on 1080; 100 never breaks and ends on the
        // lowest, 720; an empty list returns "0".
        for (qualityValue in sortedQualities) {
            closestQuality = qualityValue
            if (newQuality > qualityValue) {
                break
            }
        }

        return closestQuality.toString()
    }

    companion object {
        /**
         * Codec prefixes matched case-insensitively against Format.codecs; a null codecs value
         * becomes "null" and matches neither prefix.
         */
        private const val AVC_CODEC = "avc"
        private const val HEVC_CODEC = "hvc"
    }
}
