package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import tv.standard.ui.R
import tv.standard.ui.databinding.ViewVideoBadgeBinding

/**
 * The badge laid over a thumbnail: the duration, the Original, Plus or Nebula First mark and, for
 * classes, the progress or completed mark.
 */
class VideoBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The class progress shows only once showClassProgress is called.
        binding.layoutProgressIcon.isVisible = false
        binding.videoBadgeProgressBar.isVisible = false
        binding.completedImageView.isVisible = false
    }

    /**
     * Only one mark is shown: Original wins over Plus, which wins over Nebula First; none hides
     * the mark.
     */
    fun setupDurationBadge(duration: String, isPlus: Boolean, isOriginal: Boolean, isFirst: Boolean) {
        binding.videoBadgeTimeTextView.text = duration

        val badge = when {
            isOriginal -> R.drawable.ic_original_badge_light
            isPlus -> R.drawable.ic_plus_badge_light
            isFirst -> R.drawable.ic_nebula_first_badge_light
            else -> null
        }
        binding.videoBadgeImageView.isVisible = badge != null
        badge?.let { binding.videoBadgeImageView.setImageResource(it) }
    }

    fun showClassProgress() {
        binding.layoutProgressIcon.isVisible = true
    }

    /**
     * A completed class shows the completed mark instead of its progress.
     *
     * @param progress percent watched, 0 to 100
     */
    fun updateClassProgress(progress: Int, completed: Boolean) {
        binding.videoBadgeProgressBar.progress = progress
        binding.videoBadgeProgressBar.isVisible = !completed
        binding.completedImageView.isVisible = completed
    }
}
