/*
 * Abstraction for showing a fragment, with the same options as FragmentManager.handle.
 */
package tv.standard.nebula.navigation

import androidx.fragment.app.Fragment

interface Navigation {
    fun navigateTo(fragment: Fragment, clearBackStack: Boolean = false, removeItself: Boolean = false)
}
