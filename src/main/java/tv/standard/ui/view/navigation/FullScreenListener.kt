/*
 * One-method contract that passes an isFullScreenEnabled flag to its implementer.
 */
package tv.standard.ui.view.navigation

interface FullScreenListener {
    fun toggleFullScreen(isFullScreenEnabled: Boolean)
}
