package tv.nebula.player.view

import android.animation.Animator

/** Animator listener used to reset end-card UI once the animation completes. */
class EndCardAnimatorListener(private val fragment: PlayerV2Fragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Android calls onAnimationEnd after a cancel too, so a cancelled animation also resets the
     * end card.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.resetEndCard()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
