/*
 * Drives the end-card countdown indicator; on finish skips to the next media unless PiP is on,
 * then resets the end card and clears next media.
 */
package tv.nebula.player.view

import android.os.CountDownTimer

class EndCardCountDownTimer(private val fragment: PlayerV2Fragment, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // With 6000 ms left: (11000 - 6000) * 100 / 10000 = 50 percent.
        fragment.binding.endCardCountdownIndicator.setProgressCompat(
            ((11000 - millisUntilFinished.toInt()) * 100) / 10000,
            true
        )
    }

    override fun onFinish() {
        // Play next item if the player is not in PIP mode
        if (!fragment.isPIPEnabled()) fragment.playerV2NextPrevDispatcher?.skipToNextMedia()
        fragment.resetEndCard()
        fragment.clearNextMedia()
    }
}
