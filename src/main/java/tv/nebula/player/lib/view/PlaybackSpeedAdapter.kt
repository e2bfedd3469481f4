/*
 * Adapter for a single-choice list of playback speeds built from two parallel resource arrays,
 * labels and integer speeds, matched by position. Clicking a row redraws the old and new selected
 * rows, records the new speed, then reports it through Listener.
 */
package tv.nebula.player.lib.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.R
import tv.nebula.player.databinding.ItemSingleTrackSelectionBinding

class PlaybackSpeedAdapter(
    resources: Resources,
    private val listener: Listener,
    private var selectedSpeed: Int = 100,
) : RecyclerView.Adapter<PlaybackSpeedAdapter.PlaybackSpeedViewHolder>() {

    private val texts = resources.getStringArray(R.array.playback_speeds)
    private val speeds = resources.getIntArray(R.array.speed_multiplied_by_100)

    interface Listener {
        fun onSpeedChanged(speed: Int)
    }

    class PlaybackSpeedViewHolder(val listener: Listener,
                                  private val binding: ItemSingleTrackSelectionBinding,
                                  private val checkListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The speed is read from the tag written in bind, so a recycled holder reports the
                // item it currently shows.
                val speedClicked = binding.root.tag as Int
                checkListener(speedClicked)
                listener.onSpeedChanged(speedClicked)
            }
        }
        fun bind(title: String, speed: Int, isSelected: Boolean) {
            binding.root.tag = speed
            binding.itemTrackSelectionImageView.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.itemTrackNameTextView.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackSpeedViewHolder {
        val binding = ItemSingleTrackSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaybackSpeedViewHolder(listener, binding) { speed ->
            refresh(speed)
            selectedSpeed = speed
        }
    }

    /**
     * This runs before selectedSpeed is reassigned, so the second call still targets the
     * previously checked row, while the scheduled rebinds see the new value. Clicking the selected
     * row notifies the same index twice.
     */
    private fun refresh(speed: Int) {
        notifyItemChanged(speeds.indexOf(speed))
        notifyItemChanged(speeds.indexOf(selectedSpeed))
    }

    /**
     * The count comes from the labels, so the speeds array must be at least as long for the
     * indexing in onBindViewHolder.
     */
    override fun getItemCount() = texts.size

    override fun onBindViewHolder(holder: PlaybackSpeedViewHolder, position: Int) {
        val text = texts[position]
        val speed = speeds[position]
        holder.bind(text, speed, selectedSpeed == speed)
    }


}
