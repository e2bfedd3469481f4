/*
 * One-method contract that hands a url and a title string to its implementer.
 */
package tv.standard.ui.view.navigation

interface ShareSheetOpener {
    fun openShareIntentForUrl(url: String, title: String)
}
