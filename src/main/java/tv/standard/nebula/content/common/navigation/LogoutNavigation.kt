/*
 * Declares a single navigation action that opens login from a FragmentActivity.
 */
package tv.standard.nebula.content.common.navigation

import androidx.fragment.app.FragmentActivity

interface LogoutNavigation {
    fun showLogin(from: FragmentActivity)
}
