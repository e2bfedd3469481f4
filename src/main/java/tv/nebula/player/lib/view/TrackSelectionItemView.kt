/*
 * Single track row that inflates the shared track-selection layout into itself and offers setters
 * for its label, quality badge and checkmark.
 */
package tv.nebula.player.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tv.nebula.player.databinding.ItemSingleTrackSelectionBinding
import tv.standard.nebula.core.extensions.ContextHelper
import tv.standard.ui.R
import tv.standard.ui.extensions.isNumber

class TrackSelectionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ItemSingleTrackSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        // Numeric text, such as a bare quality value, goes through the player_control_quality
        // format string, while any other text is shown as given.
        binding.itemTrackNameTextView.text = if (text.isNumber()) {
            ContextHelper.getString(R.string.player_control_quality, text)
        } else {
            text
        }
    }

    fun toggleQualityBadge(show: Boolean) {
        binding.itemTrackBadgeImageView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun markSelection(isSelected: Boolean) {
        binding.itemTrackSelectionImageView.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Selection state is not stored separately; it is read back from the checkmark visibility that
     * markSelection sets.
     */
    fun isTrackSelected() = binding.itemTrackSelectionImageView.visibility == View.VISIBLE

}
