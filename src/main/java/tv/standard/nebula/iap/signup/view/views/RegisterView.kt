/*
 * Declares the callbacks a registration screen uses to show loading, errors and success.
 */
package tv.standard.nebula.iap.signup.view.views

interface RegisterView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun onSuccessRegister()
}
