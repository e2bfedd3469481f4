/*
 * Shows a bottom sheet of subtitle options generated by the track selection manager and marks the
 * language stored under KEY_PREF_CC_LANG, or SubtitleUtils.none() when nothing is stored. It
 * reuses the bitrate sheet's layout, so the options are shown in bitratesRecyclerView. Picking an
 * entry hands it, together with the injected PreferenceManager, to SubtitleUtils.selectSubtitle
 * and then closes the sheet.
 */
package tv.nebula.player.lib.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.TrackSelectionParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.R
import tv.nebula.player.databinding.FragmentTrackSelectBottomSheetBinding
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.subtitles.SubtitleUtils
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.vertical

@AndroidEntryPoint
internal class SelectSubtitleBottomSheetFragmentV2 : Hilt_SelectSubtitleBottomSheetFragmentV2() {

    private val binding: FragmentTrackSelectBottomSheetBinding by FragmentViewBindingDelegate(
        FragmentTrackSelectBottomSheetBinding::class.java,
        this
    )

    /**
     * Each pair holds a label and a parameters builder for one subtitle choice.
     */
    private var subtitlesList = ArrayList<Pair<String, TrackSelectionParameters.Builder>>()
    private var subtitlesAdapter: SubtitlesSelectAdapter? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    companion object {

        const val KEY_PREF_CC = "KEY_PREF_CC"
        const val KEY_PREF_CC_LANG = "KEY_PREF_CC_LANG"   // selected subtitle language

        fun newInstance(): SelectSubtitleBottomSheetFragmentV2 {
            return SelectSubtitleBottomSheetFragmentV2()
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
        binding.trackSelectTitleTextView.setText(R.string.player_control_subtitles_title)
        binding.trackSelectSelectionView.gone()
        dialog?.lockDragBehavior()
        setupSubtitles()
    }

    private fun setupSubtitles() {
        // Without a manager the list stays empty, as in the bitrate sheet.
        val trackSelectionManager = MediaPlayerRemote.trackSelectionManager ?: return
        subtitlesList = trackSelectionManager.generateSubtitles(trackSelectionManager.trackSelector)
        setUpSubtitlesList()
    }

    private fun setUpSubtitlesList() {

        // This is null when no language has been stored, and the adapter then falls back to
        // SubtitleUtils.none().
        val selectedLang = preferenceManager.getString(KEY_PREF_CC_LANG)
        subtitlesAdapter = SubtitlesSelectAdapter(selectedLang ?: SubtitleUtils.none()) {
            // Applying the choice and saving it are both handled by SubtitleUtils, using the same
            // PreferenceManager that supplied the initial selection.
            SubtitleUtils.selectSubtitle(preferenceManager, it!!)
            dismiss()
        }.apply {
            replaceList(subtitlesList)
        }
        // The view name comes from the shared track-select layout that the bitrate sheet also
        // uses.
        binding.bitratesRecyclerView.apply {
            adapter = subtitlesAdapter
            vertical()
        }
    }
}
