/*
 * Lays out the player panel for an episode and reacts when the player is dragged between full and
 * minimized sizes. Its binding is inflated straight into this layout. handleMedia fills the
 * blurred background, the banner, the title, the date and the spoken title from a Media.
 * handleMiniPlayerState resizes the banner and shows or hides the exit button, title and date. The
 * exit button sends a minimize request to playerV2ControlsDispatcher, which the owner must assign.
 */
package tv.standard.nebula.podcasts.content.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.view.custom.DragView
import tv.nebula.player.lib.view.custom.reHeight
import tv.nebula.player.lib.view.custom.reWidth
import tv.nebula.player.view.CustomPlayerView
import tv.nebula.player.view.PlayerV2Fragment
import tv.standard.nebula.content.featured.databinding.EpisodeDetailViewBinding
import tv.standard.ui.animations.enterAnimation
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.utils.dpToPx

/**
 * Contains all the design related to showing a player for selected Episode.
 */
open class EpisodeDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), CustomPlayerView {

    private val binding = EpisodeDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set from outside; while it is null, tapping the exit button does nothing.
     */
    var playerV2ControlsDispatcher: PlayerV2Fragment.PlayerV2ControlsDispatcher? = null

    init {
        with(binding) {
            episodePlayerExitButton.setOnClickListener {
                playerV2ControlsDispatcher?.onPlayerRequestsMinimize()
            }
        }
    }

    /**
     * MAX makes the banner a 120dp square and animates the exit button, title and date into view.
     * MIN shrinks the banner to a 48dp square and sets those three views to GONE, so they take no
     * space. Any other drag state leaves every view as it is.
     */
    override fun handleMiniPlayerState(state: DragView.State) {
        when (state) {
            DragView.State.MAX -> binding.apply {
                episodePlayerBannerImageView.reHeight(SIZE_WHEN_MAX)
                episodePlayerBannerImageView.reWidth(SIZE_WHEN_MAX)
                episodePlayerExitButton.enterAnimation()
                episodePlayerTitleTextView.enterAnimation()
                episodePlayerDateTextView.enterAnimation()
            }

            DragView.State.MIN -> binding.apply {
                episodePlayerBannerImageView.reHeight(SIZE_WHEN_MIN)
                episodePlayerBannerImageView.reWidth(SIZE_WHEN_MIN)
                episodePlayerExitButton.visibility = View.GONE
                episodePlayerTitleTextView.visibility = View.GONE
                episodePlayerDateTextView.visibility = View.GONE
            }

            else -> {}
        }
    }

    fun handleMedia(media: Media) {
        binding.apply {
            // The artwork is loaded blurred to fill the background, while the banner image is
            // drawn separately with rounded corners.
            imageBackground.download(media.artwork, isBlur = true)
            episodePlayerBannerImageView.download(media.banner, NebulaCornerType.All(16))
            episodePlayerTitleTextView.text = media.title
            episodePlayerDateTextView.text = media.date
            // The spoken label comes from accessibilityTitle, not from the visible title text.
            episodePlayerTitleTextView.contentDescription = media.accessibilityTitle
        }
    }

    companion object {
        /**
         * Each size is used for both height and width, so the banner stays square in both states.
         */
        private val SIZE_WHEN_MAX = 120.dpToPx()
        private val SIZE_WHEN_MIN = 48.dpToPx()
    }
}
