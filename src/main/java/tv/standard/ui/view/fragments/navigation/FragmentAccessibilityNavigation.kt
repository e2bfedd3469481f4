/*
 * Declares one no-argument method, hideForAccessibility, with no default body, so every
 * implementer must define it.
 */
package tv.standard.ui.view.fragments.navigation

interface FragmentAccessibilityNavigation {
    fun hideForAccessibility()
}
