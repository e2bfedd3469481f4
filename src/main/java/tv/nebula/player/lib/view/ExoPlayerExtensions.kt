/*
 * Reports whether the player currently allows seeking within its current media item.
 */
package tv.nebula.player.lib.view

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

fun ExoPlayer.isSeekable(): Boolean = isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
