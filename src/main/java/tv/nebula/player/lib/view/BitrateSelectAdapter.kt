/*
 * Lists quality options as rows, each a label paired with a TrackSelectionParameters.Builder,
 * showing a check image on the row whose label matches the current selection and a badge on HD
 * labels. The selection is one string shared by every view holder. Tapping a row stores its label
 * through selectBitrate, rebinds all rows, then passes the pair to onItemSelected.
 */
package tv.nebula.player.lib.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.R
import tv.nebula.player.databinding.ItemSingleTrackSelectionBinding
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.player.view.custom.PlayerQualityView
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class BitrateSelectAdapter(
    selectedBitrate: String = StringUtils.getString(R.string.player_control_quality_auto),
    private val onItemSelected: (Pair<String, TrackSelectionParameters.Builder>) -> Unit,
) : BaseRecyclerViewAdapter<BitrateSelectAdapter.ViewHolder, Pair<String, TrackSelectionParameters.Builder>>() {

    private companion object {
        private const val UNITS = "p"
    }

    /**
     * Starts as the auto label; the init block then replaces it with the constructor value through
     * selectBitrate, so the suffix rule also applies to the first selection.
     */
    private var selectedBitrate: String = StringUtils.getString(R.string.player_control_quality_auto)

    init {
        selectBitrate(selectedBitrate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSingleTrackSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun selectBitrate(bitrate: String) {
        selectedBitrate = bitrate
        // Every quality except "auto" is shown with the "p" suffix
        if (selectedBitrate != StringUtils.getString(R.string.player_control_quality_auto) && !selectedBitrate.contains(
                UNITS
            )
        ) {
            // Any label already containing "p" anywhere is kept as is: "720" becomes "720p",
            // "1080p" stays "1080p".
            selectedBitrate += UNITS
        }

        // Rebinds every row so the check image leaves the old row and appears on the new one.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val itemBinding: ItemSingleTrackSelectionBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Pair<String, TrackSelectionParameters.Builder>?) {
            itemBinding.itemTrackNameTextView.text = item?.first
            // Labels are compared after normalization, so item labels need the "p" suffix to ever
            // show as selected.
            itemBinding.itemTrackSelectionImageView.visibilityBoolean(selectedBitrate == item?.first)
            itemBinding.itemTrackBadgeImageView.visibilityBoolean(
                PlayerQualityView.isHDContent(
                    item?.first ?: ""
                )
            )

            itemBinding.root.setOnClickListener {
                // The selection is stored before the callback runs.
                selectBitrate(item?.first!!)
                onItemSelected(item)
            }
        }
    }
}
