/*
 * Pauses the shared remote player when a seek reaches the video start; reaching the end does
 * nothing.
 */
package tv.nebula.player.view

import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.view.custom.doubletap.SeekListener

class DoubleTapSeekListener internal constructor() : SeekListener {
    override fun onVideoStartReached() {
        MediaPlayerRemote.pause()
    }

    override fun onVideoEndReached() = Unit
}
