/*
 * Drives the login screen. init stores the view weakly, and login shows loading and runs
 * LoginUseCase in viewModelScope. The result is routed to a failure or success handler. On success
 * a UI-mode preference is saved, unsubscribed users are sent to subscribe, and subscribed users
 * wait on AuthManager's class-access check before going to main. Call init before login, because
 * every screen callback goes through the stored reference.
 */
package tv.standard.nebula.auth.login.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.domain.repositories.LoginException
import tv.standard.nebula.auth.login.domain.usecases.LoginUseCase
import tv.standard.nebula.auth.login.view.viewmodels.views.LoginView
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.toUserFriendlyMessage
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.core.utils.StringUtils

private const val DEFAULT_UI_MODE = 33

internal class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val authManager: AuthManager,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Held weakly so this view model does not keep the screen alive; it stays null until init.
     */
    private var view: WeakReference<LoginView>? = null

    fun init(view: LoginView) {
        this.view = WeakReference(view)
    }

    fun login(email: String, password: String) {
        view.unwrap { it.showLoading() }

        // either sends the failure side to handleFailure and the success side to handleSuccess.
        loginUseCase(viewModelScope, LoginUseCase.LoginParams(email, password), 300) {
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(userInfo: UserInfo) {
        preferenceManager.save(DEFAULT_UI_MODE, "PREFERENCE_UI_MODE")
        view.unwrap {
            it.hideLoading()
            if (userInfo.isSubscribed) {
                // Loading is shown again, so the screen stays busy while the class-access lookup
                // runs.
                it.showLoading()
                viewModelScope.launch {
                    try {
                        val hasClasses = authManager.isUserWithClassAccess(true)
                        handleClassesSuccess(hasClasses)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Failure(e) is not a LoginException, so any lookup error is shown as the
                        // generic login error string.
                        handleFailure(Failure(e))
                    }
                }
            } else {
                it.navigateToSubscribe()
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        view.unwrap {
            it.hideLoading()
            it.showError(
                if (failure is LoginException) {
                    failure.message?.toUserFriendlyMessage()
                } else {
                    StringUtils.getString(R.string.login_error_format)
                }
            )
        }
    }

    private fun handleClassesSuccess(hasClasses: Boolean) {
        view.unwrap {
            it.hideLoading()
            it.navigateToMain(hasClasses)
        }
    }
}
