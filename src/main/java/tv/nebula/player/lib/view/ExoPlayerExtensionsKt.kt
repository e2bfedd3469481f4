/*
 * Adds a seekability check to ExoPlayer, which Java callers reach through the class
 * ExoPlayerPropertyExtensionsKt.
 */
@file:JvmName("ExoPlayerPropertyExtensionsKt")

package tv.nebula.player.lib.view

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

/**
 * See [Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM]
 */
@get:UnstableApi
val ExoPlayer.isSeekable: Boolean
    /**
     * This is recomputed on every read, and nothing is cached between calls.
     */
    get () = isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
