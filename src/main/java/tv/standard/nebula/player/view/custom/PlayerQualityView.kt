/*
 * Shows the player's current quality label and an HD badge. setText formats the label and sets the
 * badge from isHDContent, which also works without a view instance.
 */
package tv.standard.nebula.player.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import tv.standard.nebula.core.R
import tv.standard.ui.databinding.ViewPlayerQualityBinding

class PlayerQualityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPlayerQualityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * "Auto" is shown as is; any other value, such as "720p", fills the player_control_quality
     * string resource.
     */
    fun setText(text: String) {
        val formattedText = if (text == "Auto") {
            text
        } else {
            context.getString(R.string.player_control_quality, text)
        }

        binding.qualityLabelTextView.text = formattedText
        toggleBadge(isHDContent(text))
    }

    private fun toggleBadge(show: Boolean) {
        binding.qualityHDBadgeImageView.isVisible = show
    }

    companion object {
        /**
         * Strips every "p" and parses the rest, so "1080p" gives 1080, which is HD, and "720p" is
         * not. Other text that is not a number after this, apart from "Auto" or "null", makes
         * toInt throw.
         */
        fun isHDContent(text: String): Boolean =
            text.isNotEmpty() &&
                text != "Auto" &&
                text != "null" &&
                text.replace("p", "").trim().toInt() >= HD_IMAGE_SIZE
    }
}
