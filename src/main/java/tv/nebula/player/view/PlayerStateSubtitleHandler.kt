package tv.nebula.player.view

import tv.nebula.player.lib.subtitles.SubtitleUtils
import tv.nebula.player.viewmodels.PlayerState

/** Handles subtitle selection once the player is no longer loading. */
internal class PlayerStateSubtitleHandler(private val fragment: PlayerV2Fragment) : (PlayerState) -> Unit {
    /**
     * Loading states are skipped. Each later non-loading state runs the subtitle check again.
     */
    override fun invoke(playerState: PlayerState) {
        if (playerState.isLoading) return
        SubtitleUtils.handleSelectSubtitle(fragment.preferenceManager, SubtitleSelectionHandler(fragment))
    }
}
