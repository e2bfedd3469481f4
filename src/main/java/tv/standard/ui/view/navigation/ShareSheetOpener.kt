package tv.standard.ui.view.navigation

interface ShareSheetOpener {
    /**
     * The link must be a non-null string; the title may be null.
     */
    fun openShareIntentForUrl(url: String, title: String?)
}
