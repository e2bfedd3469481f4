/*
 * Declares flags for toolbar, title, icons and bottom navigation, each with a default, so
 * implementers override only what differs.
 */
package tv.standard.ui.view.fragments.navigation

interface FragmentDynamicNavigation {
    fun showToolbar(): Boolean = true
    fun showNavigationBars(): Boolean = true
    fun showTitle(): Boolean = true
    /**
     * Only showBigTitle, showNebulaIcon and showSettingsIcon default to false; the other flags
     * default to true.
     */
    fun showBigTitle(): Boolean = false
    fun showBottomNavigation(): Boolean = true
    fun showSearchIcon(): Boolean = true
    fun showNebulaIcon(): Boolean {
        return false
    }
    fun showSettingsIcon(): Boolean = false
    /**
     * Defaults to null; implementers return a string to supply a title.
     */
    fun getTitle(): String? = null
}
