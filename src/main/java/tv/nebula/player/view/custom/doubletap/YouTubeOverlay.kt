package tv.nebula.player.view.custom.doubletap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.Player
import tv.nebula.player.databinding.YtOverlayBinding

/**
 * YouTube-like double-tap seek feedback over a [DoubleTapPlayerView]: a tap on the left 35% of
 * the view rewinds by the rewind seconds, on the right 35% forwards by the forward seconds, and
 * the middle does nothing. Each tap of a series adds its seconds to the shown total and restarts
 * the circle; the overlay ends when the circle has finished.
 */
class YouTubeOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface PerformListener {
        /** The overlay is about to show; make it visible here. */
        fun onAnimationStart()

        /** The circle animation has finished; hide the overlay here. */
        fun onAnimationEnd()
    }

    companion object {
        private const val REWIND_AREA = 0.35
        private const val FORWARD_AREA = 0.65
        // A rewind at the very start or a forward at the very end is ignored within this margin.
        private const val EDGE_TOLERANCE_MS = 500L
        private const val DEFAULT_SEEK_SECONDS = 10
    }

    private val binding = YtOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var playerView: DoubleTapPlayerView? = null
    private var player: Player? = null
    private var performListener: PerformListener? = null
    private var seekListener: SeekListener? = null

    private var rewindSeconds = DEFAULT_SEEK_SECONDS
    private var forwardSeconds = DEFAULT_SEEK_SECONDS

    // Signed seconds seeked in the current series, for SeekListener.onSeekOverlayEnd.
    private var seekAmount = 0

    init {
        binding.secondsView.isForward = true
        changeConstraints(true)
        binding.circleClipTapView.performAtEnd = {
            performListener?.onAnimationEnd()
            seekListener?.onSeekOverlayEnd(seekAmount)
            seekAmount = 0
            binding.secondsView.visibility = View.INVISIBLE
            binding.secondsView.seconds = 0
            binding.secondsView.stop()
        }
    }

    fun playerView(playerView: DoubleTapPlayerView) = apply {
        this.playerView = playerView
    }

    fun player(player: Player) = apply {
        this.player = player
    }

    fun rewindSeekSeconds(seconds: Int) = apply {
        rewindSeconds = seconds
    }

    fun forwardSeekSeconds(seconds: Int) = apply {
        forwardSeconds = seconds
    }

    fun setPerformListener(listener: PerformListener) {
        performListener = listener
    }

    fun setSeekListener(listener: SeekListener) {
        seekListener = listener
    }

    fun setAnimationDuration(duration: Long) {
        binding.circleClipTapView.animationDuration = duration
    }

    /**
     * Handles one tap of a series at ([posX], [posY]) in the player view.
     */
    internal fun onDoubleTapProgressUp(posX: Float, posY: Float) {
        val player = player ?: return
        val viewWidth = playerView?.width ?: return
        val current = player.currentPosition
        val isRewind = posX < viewWidth * REWIND_AREA
        val isForward = posX > viewWidth * FORWARD_AREA

        if (isRewind && current <= EDGE_TOLERANCE_MS) return
        if (isForward && current >= player.duration - EDGE_TOLERANCE_MS) return

        // The overlay shows on the first tap of a series, but only for a tap on either side.
        if (visibility != View.VISIBLE) {
            if (!isRewind && !isForward) return
            performListener?.onAnimationStart()
            seekListener?.onSeekOverlayStart()
            binding.secondsView.visibility = View.VISIBLE
            binding.secondsView.start()
        }

        when {
            isRewind -> {
                if (binding.secondsView.isForward) switchDirection(false)
                binding.circleClipTapView.resetAnimation {
                    binding.circleClipTapView.updatePosition(posX, posY)
                }
                binding.secondsView.seconds += rewindSeconds
                seekAmount -= rewindSeconds
                seekToPosition(player, current - rewindSeconds * 1000L)
            }

            isForward -> {
                if (!binding.secondsView.isForward) switchDirection(true)
                binding.circleClipTapView.resetAnimation {
                    binding.circleClipTapView.updatePosition(posX, posY)
                }
                binding.secondsView.seconds += forwardSeconds
                seekAmount += forwardSeconds
                seekToPosition(player, current + forwardSeconds * 1000L)
            }
        }
    }

    /**
     * Seeks within the media; past either end it seeks to that end and tells the seek listener.
     */
    private fun seekToPosition(player: Player, newPosition: Long) {
        if (newPosition <= 0) {
            player.seekTo(0)
            seekListener?.onVideoStartReached()
            return
        }
        val duration = player.duration
        if (newPosition >= duration) {
            player.seekTo(duration)
            seekListener?.onVideoEndReached()
            return
        }
        playerView?.keepInDoubleTapMode()
        player.seekTo(newPosition)
    }

    private fun switchDirection(forward: Boolean) {
        changeConstraints(forward)
        binding.secondsView.isForward = forward
        binding.secondsView.seconds = 0
        binding.secondsView.start()
    }

    /**
     * Puts the seconds view on the right edge for a forward series, on the left for a rewind.
     */
    private fun changeConstraints(forward: Boolean) {
        val rootLayout = binding.rootConstraintLayout
        val secondsViewId = binding.secondsView.id
        ConstraintSet().apply {
            clone(rootLayout)
            if (forward) {
                clear(secondsViewId, ConstraintSet.START)
                connect(secondsViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            } else {
                clear(secondsViewId, ConstraintSet.END)
                connect(secondsViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            applyTo(rootLayout)
        }
    }
}
