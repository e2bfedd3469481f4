/*
 * Callbacks for account deletion results, authentication errors and the delete button's enabled
 * state.
 */
package tv.standard.nebula.settings.view.views

interface DeleteAccountView {
    fun accountDeleted()
    fun deletionError()
    fun authenticationError()
    fun enableDeleteButton()
    fun disableDeleteButton()
}
