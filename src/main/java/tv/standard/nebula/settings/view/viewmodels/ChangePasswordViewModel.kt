/*
 * Drives the password-reset screen: requestResetPassword shows loading, runs ChangePasswordUseCase
 * in viewModelScope, then reports success or error to the view registered by init.
 */
package tv.standard.nebula.settings.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.settings.domain.usecases.ChangePasswordUseCase
import tv.standard.nebula.settings.view.views.ChangePasswordView

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : ViewModel() {

    /**
     * Held weakly so this ViewModel does not keep the screen alive; init must be called first.
     */
    private var view: WeakReference<ChangePasswordView>? = null

    fun init(view: ChangePasswordView) {
        this.view = WeakReference(view)
    }

    fun requestResetPassword(email: String) {
        view.unwrap { it.showLoading() }
        changePasswordUseCase.invoke(
            viewModelScope,
            email,
        ) {
            // Hidden before branching so the spinner closes on both outcomes.
            view.unwrap { it.hideLoading() }
            it.either(
                ::handleFailure,
                ::handleSuccess,
            )
        }
    }

    internal fun handleSuccess(success: Boolean) {
        // The Boolean is only printed; the view hears success whether it is true or false.
        print(success)
        view.unwrap { it.successResetRequest() }
    }

    internal fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.errorResetRequest() }
    }
}
