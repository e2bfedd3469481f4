/*
 * Callbacks for a cast session connecting to a named device and ending, with a flag saying whether
 * playback should continue.
 */
package tv.nebula.player.lib.domain

interface MediaCastEventListener {
    fun onCastConnected(deviceName: String)
    fun onCastEnded(continuePlaying: Boolean)
}
