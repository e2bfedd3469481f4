package tv.standard.nebula.iap.signup.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.iap.signup.domain.repositories.RegisterUserException
import tv.standard.nebula.iap.signup.domain.usecases.RegisterUseCase
import tv.standard.nebula.iap.signup.view.views.RegisterView

/**
 * Register view model
 */
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val preferenceManager: PreferenceManager
) :
    ViewModel() {

    /**
     * Held weakly so this ViewModel, which can outlive the view, does not keep it in memory.
     */
    private var view: WeakReference<RegisterView>? = null

    /**
     * Initializes the view
     * @param view a class which implements [RegisterView]
     */
    fun init(view: RegisterView) {
        this.view = WeakReference(view)
    }

    /**
     * Register user by sending mail, password,
     * marketing and terms agreements.
     *
     * @param email user email
     * @param password user password
     * @param agreedTerms user terms agreement
     * @param agreedMarketing user marketing agreement
     */
    fun registerUser(
        email: String,
        password: String,
        agreedTerms: Boolean,
        agreedMarketing: Boolean
    ) {
        view.unwrap {
            it.showLoading()
        }
        registerUseCase.invoke(
            scope = viewModelScope,
            params = RegisterUseCase.Params(email, password, agreedTerms, agreedMarketing),
            onResult = {
                it.either(::handleFailure, ::handleSuccess)
            }
        )
    }

    private fun handleSuccess(token: String) {
        preferenceManager.saveString(token, "KEY_TOKEN")
        // A newly registered account starts without an active subscription.
        preferenceManager.save(false, "ACTIVE_SUBSCRIPTION")
        view.unwrap {
            it.hideLoading()
            it.onSuccessRegister()
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap {
            it.hideLoading()
            // RegisterUserException shows its field message; any other failure shows its own
            // message.
            when (failure) {
                is RegisterUserException -> {
                    // The email error takes priority over the password error; with neither, an
                    // empty message is shown.
                    val error = failure.email ?: failure.password ?: ""
                    it.showError(error)
                }
                else -> it.showError(failure.message ?: "")
            }
        }
    }
}
