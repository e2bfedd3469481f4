/*
 * Shows a bottom sheet of video qualities built by the track selection manager and applies the one
 * the user picks to the player's track selector. Once the view exists, it fetches the quality
 * list, works out which entry to mark as selected from the saved quality, and binds both to a
 * BitrateSelectAdapter. Picking "Auto" clears every video override, while any other entry applies
 * its overrides to the video renderer index. In both cases the label is saved without its "p", a
 * "tv.nebula.player.bitratechanged" notification goes out through the media service, and the sheet
 * closes.
 */
package tv.nebula.player.lib.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.R
import tv.nebula.player.databinding.FragmentTrackSelectBottomSheetBinding
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.repository.MediaServiceRepository
import tv.nebula.player.lib.service.TrackSelectionManager
import tv.nebula.player.lib.service.notifyChange
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.removeLetters
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.vertical

@AndroidEntryPoint
internal class SelectBitrateBottomSheetFragmentV2 : Hilt_SelectBitrateBottomSheetFragmentV2() {

    private val binding: FragmentTrackSelectBottomSheetBinding by FragmentViewBindingDelegate(
        FragmentTrackSelectBottomSheetBinding::class.java,
        this
    )

    /**
     * Read once when the fragment is constructed and may be null, in which case setupQualities
     * sets no adapter and the list stays empty.
     */
    private val trackSelectionManager = MediaPlayerRemote.trackSelectionManager
    /**
     * Each pair holds a display label such as "720p" or "Auto" and a builder whose built
     * parameters carry the overrides that select that quality.
     */
    private var qualityList = ArrayList<Pair<String, TrackSelectionParameters.Builder>>()
    private var bitratesAdapter: BitrateSelectAdapter? = null

    @Inject
    lateinit var mediaServiceRepository: MediaServiceRepository

    companion object {
        fun newInstance(): SelectBitrateBottomSheetFragmentV2 {
            return SelectBitrateBottomSheetFragmentV2()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Nebula_Widget_BottomSheetDialog_Form)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_track_select_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.trackSelectTitleTextView.setText(R.string.player_control_quality_title)
        binding.trackSelectSelectionView.gone()
        dialog?.lockDragBehavior()
        setupQualities()
    }

    private fun setupQualities() {
        // If either the manager or the generated list is null, nothing is bound.
        trackSelectionManager?.generateQualityList(trackSelectionManager.trackSelector)?.also {
            qualityList = it
            setUpQualityList()
        }
    }

    private fun setUpQualityList() {
        // getClosestQualityForVideo reads qualityList, so this must run only after qualityList has
        // been assigned.
        val currentQuality = getClosestQualityForVideo()
        val selectedQuality = qualityList.find { quality ->
            val targetQuality = quality.first.replace("p", "")
            targetQuality == currentQuality
        }?.first
            ?: "Auto"
        bitratesAdapter = BitrateSelectAdapter(selectedQuality) {
            val selectionOverride = it.second.build()
            val trackGroupsOverride: ImmutableMap<TrackGroup, TrackSelectionOverride> = selectionOverride.overrides

            if (it.first == "Auto") {
                // Keeps all other parameters and drops only the video overrides, leaving the
                // selector free to choose video tracks itself.
                trackSelectionManager?.trackSelector?.setParameters(
                    trackSelectionManager?.trackSelector?.parameters!!.buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        .build()
                )
            } else {
                // The overrides come from the chosen entry's built parameters and are applied at
                // the renderer index found for the video type.
                trackSelectionManager?.handleTrackSelection(false, trackGroupsOverride, getTrackGroupIndex())
            }
            // For example, "720p" is stored as "720", while "Auto" is stored unchanged.
            mediaServiceRepository.saveSelectedBitrate(it.first.replace("p", ""))
            MediaPlayerRemote.mediaService?.notifyChange("tv.nebula.player.bitratechanged") {
                // The extra carries whatever the repository returns after the save, not the raw
                // label.
                putExtra("MEDIA_SERVICE_BITRATE_QUALITY_LABEL", mediaServiceRepository.fetchSelectedQuality())
            }
            dismiss()
        }.apply {
            replaceList(qualityList)
        }
        binding.bitratesRecyclerView.apply {
            adapter = bitratesAdapter
            vertical()
        }
    }

    /**
     * Returns the index of the first renderer whose type equals trackType. If no mapped track info
     * is available or no renderer matches, it returns 0.
     */
    private fun getTrackGroupIndex(trackType: Int = C.TRACK_TYPE_VIDEO): Int {
        val mappedTrackInfo = trackSelectionManager?.trackSelector?.currentMappedTrackInfo
        for (i in 0 until (mappedTrackInfo?.rendererCount ?: 0)) {
            if (mappedTrackInfo?.getRendererType(i) == trackType) {
                return i
            }
        }
        return 0
    }

    /**
     * Resolves the saved quality to a value to mark. The auto string is returned as is, and a
     * saved value that appears in the list is returned unchanged. Otherwise it returns the highest
     * listed number below the saved one, or the lowest listed number if none is below.
     */
    private fun getClosestQualityForVideo(): String {
        val selectedQuality = mediaServiceRepository.fetchSelectedQuality()

        return when (selectedQuality) {
            StringUtils.getString(R.string.player_control_quality_auto) -> {
                selectedQuality
            }

            else -> {
                val bitrateList = qualityList.map { bitRate ->
                    bitRate.first.removeLetters()
                }

                when {
                    bitrateList.contains(selectedQuality) -> {
                        selectedQuality!!
                    }
                    else -> {
                        val selectedQualityNumber = selectedQuality!!.removeLetters().toInt()
                        // Drops "Auto" so that only numbered labels go through toInt.
                        val autoQuality = qualityList.filter { it.first != "Auto" }
                        val bitrateValues = autoQuality.map { bitRate ->
                            bitRate.first.removeLetters().toInt()
                        }
                        // Highest bitrate below the selected one, otherwise the lowest available
                        var closestBitrate = 0
                        // Example: the list holds 1080p, 720p and 480p. A saved 900 fails against
                        // 1080 and then returns "720". A saved 360 ends the loop on 480 and
                        // returns "480". An empty list returns "0".
                        for (bitrate in bitrateValues.sortedDescending()) {
                            closestBitrate = bitrate
                            if (selectedQualityNumber > bitrate) {
                                return closestBitrate.toString()
                            }
                        }
                        closestBitrate.toString()
                    }
                }
            }
        }
    }
}
