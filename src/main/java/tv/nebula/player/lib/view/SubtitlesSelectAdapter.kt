/*
 * Shows a list of subtitle choices, each a label paired with a TrackSelectionParameters.Builder,
 * and checks the row whose label matches the stored selection. The selection is kept as a label
 * string, not as a position, so any row is checked whenever its label equals that string. A click
 * first updates the string and rebinds every row, then hands the chosen pair to onItemSelected.
 */
package tv.nebula.player.lib.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.R
import tv.nebula.player.databinding.ItemSingleTrackSelectionBinding
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class SubtitlesSelectAdapter(
    selectedSubtitle: String = StringUtils.getString(R.string.player_control_subtitles_none),
    private val onItemSelected: ((Pair<String, TrackSelectionParameters.Builder>)?) -> Unit
) : BaseRecyclerViewAdapter<SubtitlesSelectAdapter.ViewHolder, Pair<String, TrackSelectionParameters.Builder>>() {
    /**
     * Starts at the same none label as the constructor default, and init then overwrites it with
     * the constructor argument.
     */
    private var selectedSubtitle: String = StringUtils.getString(R.string.player_control_subtitles_none)

    init {
        this.selectSubtitle(selectedSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitlesSelectAdapter.ViewHolder {
        val itemBinding = ItemSingleTrackSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SubtitlesSelectAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is what clears the checkmark on the
     * row chosen before.
     */
    fun selectSubtitle(subtitle: String) {
        this.selectedSubtitle = subtitle
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val itemBinding: ItemSingleTrackSelectionBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Pair<String, TrackSelectionParameters.Builder>?) {
            itemBinding.itemTrackNameTextView.text = item?.first
            itemBinding.itemTrackSelectionImageView.visibilityBoolean(this@SubtitlesSelectAdapter.selectedSubtitle == item?.first)
            itemBinding.root.setOnClickListener {
                this@SubtitlesSelectAdapter.selectSubtitle(item?.first!!)
                onItemSelected(item)
            }
        }
    }
}
