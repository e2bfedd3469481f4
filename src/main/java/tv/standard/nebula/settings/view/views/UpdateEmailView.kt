/*
 * Callbacks that UpdateEmailViewModel invokes for the email change outcome and loading visibility.
 */
package tv.standard.nebula.settings.view.views

interface UpdateEmailView {
    fun successUpdate()
    fun errorUpdate()
    fun showLoading()
    fun hideLoading()
}
