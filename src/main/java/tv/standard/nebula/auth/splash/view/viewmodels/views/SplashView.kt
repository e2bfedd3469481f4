/*
 * Navigation callbacks a splash screen implements, letting its caller route to login, home,
 * logout, subscription or upgrade.
 */
package tv.standard.nebula.auth.splash.view.viewmodels.views

import tv.standard.nebula.auth.domain.models.UserInfo

interface SplashView {
    fun navigateLogin()
    fun navigateHome(user: UserInfo?, hasClasses: Boolean? = false)
    fun navigateLogout()
    fun navigateSubscription()
    fun navigateUpgrade(isRequired: Boolean, storeUrl: String)
    fun showOsDialog(message: String)
}
