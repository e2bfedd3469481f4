/*
 * Screen callbacks the login view model calls for loading, errors and navigation.
 */
package tv.standard.nebula.auth.login.view.viewmodels.views

interface LoginView {
    fun showError(error: String?)
    fun navigateToMain(hasClasses: Boolean? = false)
    fun navigateToSubscribe()
    fun hideLoading()
    fun showLoading()
}
