/*
 * Mini player built on DragView: the top binding goes into the first frame and the bottom binding
 * into the second. Its buttons send play, restart, pause and clear commands to MediaPlayerRemote,
 * and handlePlaybackChange reads the playing state and current media back from it. As the drag
 * percent changes, refreshFrameFirst resizes the player fragment between three widths computed in
 * initFrame.
 */
package tv.nebula.player.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import tv.nebula.player.databinding.MiniplayerLayoutBottomBinding
import tv.nebula.player.databinding.MiniplayerLayoutTopBinding
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.view.custom.DragView
import tv.nebula.player.lib.view.custom.reWidth

class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DragView(context, attrs, defStyleAttr) {
    val topBinding: MiniplayerLayoutTopBinding = MiniplayerLayoutTopBinding.inflate(LayoutInflater.from(context), this, false)
    val bottomBinding: MiniplayerLayoutBottomBinding = MiniplayerLayoutBottomBinding.inflate(LayoutInflater.from(context), this, false)

    private var mWidthWhenMax = 0
    private var mWidthWhenMiddle = 0
    private var mWidthWhenMin = 0

    init {
        frameFirst.addView(topBinding.root)
        frameSecond.addView(bottomBinding.root)
        initActions()
    }

    fun setGlobalLayoutListener(listener: () -> Unit) {
        setCustomGlobalLayoutListener(listener)
    }

    /**
     * The play and pause buttons get opposite visibility, so exactly one shows; with no current
     * media both texts are set to null.
     */
    fun handlePlaybackChange() {
        with(topBinding.miniPlayerPlayButton) {
            visibility = if (MediaPlayerRemote.isPlaying) View.GONE else View.VISIBLE
        }
        with(topBinding.miniPlayerPauseButton) {
            visibility = if (MediaPlayerRemote.isPlaying) View.VISIBLE else View.GONE
        }
        with(topBinding) {
            miniPlayerTitleTextView.text = MediaPlayerRemote.currentMedia?.title
            miniPlayerDescriptionTextView.text = MediaPlayerRemote.currentMedia?.description
        }
    }

    private fun initActions() {
        with(topBinding) {
            miniPlayerPlayButton.setOnClickListener {
                // Finished media is restarted rather than resumed from its end.
                if (MediaPlayerRemote.isMediaComplete)
                    MediaPlayerRemote.restart()
                else MediaPlayerRemote.play()
            }
            miniPlayerPauseButton.setOnClickListener { MediaPlayerRemote.pause() }
            miniPlayerCloseButton.setOnClickListener { MediaPlayerRemote.clear() }
        }
    }

    /* Drag View Overrides */
    override fun initFrame() {
        mWidthWhenMax = this.width
        mWidthWhenMiddle = (this.width - percentWhenMiddle * marginEdgeWhenMin).toInt()
        // This is the height plus half the height widened to 16:9. For heightWhenMin 90: 90*50/100
        // = 45, 45*16/9 = 80, giving 170.
        mWidthWhenMin =  heightWhenMin + (heightWhenMin * 50 / 100 * 16 / 9)
        super.initFrame()
    }

    override fun refreshFrameFirst() {
        super.refreshFrameFirst()
        var width = 0f
        width += if (currentPercent < percentWhenMiddle) {
            mWidthWhenMax - (mWidthWhenMax - mWidthWhenMiddle) * currentPercent
        } else {
            // Past percentWhenMiddle the width falls linearly from the middle width to the
            // minimum, reaching it at percent 1. With middle 980, min 170, percentWhenMiddle 0.5
            // and currentPercent 0.75: 980 - 810*0.25/0.5 = 575.
            mWidthWhenMiddle - (mWidthWhenMiddle - mWidthWhenMin) * (currentPercent - percentWhenMiddle) / (1 - percentWhenMiddle)
        }
        topBinding.playerFragment.reWidth(width.toInt())
    }

}
