/*
 * Changes the account email through ChangeEmailUseCase and reports progress and outcome to an
 * UpdateEmailView. Call init first to attach the view. Each updateEmail call shows loading, then
 * runs the use case on viewModelScope with the new email and current password. When a result
 * arrives, loading is hidden, and either sends it to the error or the success path.
 */
package tv.standard.nebula.settings.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.settings.domain.usecases.ChangeEmailUseCase
import tv.standard.nebula.settings.view.views.UpdateEmailView
import tv.standard.nebula.core.domain.exception.Failure

class UpdateEmailViewModel @Inject constructor(
    private val changeEmailUseCase: ChangeEmailUseCase
) : ViewModel() {

    /**
     * Held weakly so that a view model outliving its view does not retain it; this stays null
     * until init runs.
     */
    private var view: WeakReference<UpdateEmailView>? = null

    fun init(view: UpdateEmailView) {
        this.view = WeakReference(view)
    }

    fun updateEmail(newEmail: String, currentPassword: String) {
        view.unwrap {
            it.showLoading()
        }
        changeEmailUseCase(
            scope = viewModelScope,
            params = ChangeEmailUseCase.Params(email = newEmail, password = currentPassword)
        ) { result ->
            view.unwrap {
                it.hideLoading()
            }
            // Loading is hidden before either outcome is dispatched, so the view always gets
            // hideLoading before successUpdate or errorUpdate.
            result.either(::handleFailure, ::handleSuccess)
        }
    }

    /**
     * The Boolean is only printed; successUpdate is called whether it is true or false.
     */
    private fun handleSuccess(success: Boolean) {
        print(success)
        view.unwrap {
            it.successUpdate()
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap {
            it.errorUpdate()
        }
    }
}
