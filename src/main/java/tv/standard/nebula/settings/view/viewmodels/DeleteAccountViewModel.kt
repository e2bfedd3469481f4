/*
 * Drives account deletion: isPasswordValid toggles the delete button, deleteAccount runs
 * DeleteAccountUseCase in viewModelScope, and the result reaches the view registered by init.
 */
package tv.standard.nebula.settings.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.settings.domain.repositories.InvalidPasswordException
import tv.standard.nebula.settings.domain.usecases.DeleteAccountUseCase
import tv.standard.nebula.settings.view.views.DeleteAccountView

/**
 * Shared by the request guard and the button check, so a 3-character password is both disabled and
 * ignored while 4 characters pass.
 */
private const val PASSWORD_MIN_LENGTH = 4

class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : ViewModel() {

    private var view: WeakReference<DeleteAccountView>? = null

    fun init(view: DeleteAccountView) {
        this.view = WeakReference(view)
    }

    fun deleteAccount(password: String) {

        // Short passwords return silently, with no callback to the view.
        if (password.length < PASSWORD_MIN_LENGTH) return

        deleteAccountUseCase.invoke(
            viewModelScope,
            password,
        ) {
            it.either(
                ::handleFailure,
                ::handleSuccess,
            )
        }
    }

    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        // An InvalidPasswordException becomes an authentication error; any other Failure is a
        // generic deletion error.
        view.unwrap { if (failure is InvalidPasswordException) it.authenticationError() else it.deletionError() }
    }

    internal fun handleSuccess(success: Boolean) {
        // The view is told the account was deleted whatever the Boolean is; its value is only
        // printed.
        print(success)
        view.unwrap { it.accountDeleted() }
    }

    fun isPasswordValid(password: String) {
        view.unwrap { if (password.length < PASSWORD_MIN_LENGTH) it.disableDeleteButton() else it.enableDeleteButton() }
    }
}
