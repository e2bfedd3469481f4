/*
 * Shows a lesson subscription banner inside the player and switches its content with the
 * mini-player drag state. In MAX the banner text shows and the lock icon hides; in MIN the reverse
 * happens. Any other state leaves both views as they are. A connection error replaces the banner
 * text with the lesson download error message.
 */
package tv.standard.nebula.classes.lessondetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import tv.nebula.player.lib.view.custom.DragView
import tv.nebula.player.view.CustomPlayerView
import tv.standard.nebula.auth.login.domain.repositories.ConnectionErrorException
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.LessonSubscriptionViewBinding

open class LessonSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CustomPlayerView {

    /**
     * Inflated with this view as parent and attached immediately, so the banner and lock views
     * exist before init runs.
     */
    private val binding: LessonSubscriptionViewBinding =
        LessonSubscriptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.bannerTextView.setOnClickListener {
        }

        binding.lockImageView.setOnClickListener {
        }
    }

    override fun handleMiniPlayerState(state: DragView.State) {
        when (state) {
            DragView.State.MAX -> {
                binding.bannerTextView.visibility = View.VISIBLE
                binding.lockImageView.visibility = View.GONE
            }
            DragView.State.MIN -> {
                binding.bannerTextView.visibility = View.GONE
                binding.lockImageView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Changes the text only for ConnectionErrorException; null and any other failure leave the
     * banner unchanged.
     */
    fun handleFailure(failure: Throwable?) {
        if (failure is ConnectionErrorException) {
            binding.bannerTextView.setText(R.string.content_error_lesson_download)
        }
    }
}
