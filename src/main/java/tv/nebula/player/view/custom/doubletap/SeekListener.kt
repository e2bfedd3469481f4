package tv.nebula.player.view.custom.doubletap

/**
 * Observes the double-tap seek overlay. Every method has an empty default, so an implementer
 * overrides only what it needs.
 */
interface SeekListener {
    /** A rewind tap reached the start of the media; the player was moved to 0. */
    fun onVideoStartReached() {}

    /** A forward tap reached the end of the media; the player was moved to its duration. */
    fun onVideoEndReached() {}

    /** The overlay appeared for a new series of taps. */
    fun onSeekOverlayStart() {}

    /** The overlay went away; [seekAmount] is the signed number of seconds the series seeked. */
    fun onSeekOverlayEnd(seekAmount: Int) {}

    fun onSlideUpStart() {}

    fun onSlideUpEnd() {}

    fun onSlideDownStart() {}

    fun onSlideDownEnd() {}
}
