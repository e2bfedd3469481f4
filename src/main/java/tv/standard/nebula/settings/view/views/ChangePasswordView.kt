/*
 * Callbacks for a password reset request's outcome and its loading indicator.
 */
package tv.standard.nebula.settings.view.views

interface ChangePasswordView {
    fun successResetRequest()
    fun errorResetRequest()
    fun showLoading()
    fun hideLoading()
}
