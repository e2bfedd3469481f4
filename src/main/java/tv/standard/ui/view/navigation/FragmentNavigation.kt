/*
 * Contract with a single method that passes a Fragment to whatever implements it.
 */
package tv.standard.ui.view.navigation

import androidx.fragment.app.Fragment

interface FragmentNavigation {
    fun navigateToFragment(fragment: Fragment)
}
