/*
 * Contract for views that react to DragView state changes.
 */
package tv.nebula.player.view

import tv.nebula.player.lib.view.custom.DragView

interface CustomPlayerView {
    fun handleMiniPlayerState(viewState: DragView.State)
}
