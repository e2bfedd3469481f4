/*
 * Drives a settings screen: it holds the view set by init, loads user info into that view, and
 * logs out by unlinking the push token and then calling the logout use case. Until init is called
 * the view reference is null. Failures from both calls are only printed.
 */
package tv.standard.nebula.profile.settings.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.domain.usecases.GetUserUseCase
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.settings.SettingsUnlinkTokenUseCase
import tv.standard.nebula.settings.view.views.SettingsView

class SettingsViewModel @Inject constructor(
    private val useCase: LogoutUseCase,
    private val userUseCase: GetUserUseCase,
    private val settingsUnlinkTokenUseCase: SettingsUnlinkTokenUseCase
) : ViewModel() {

    /**
     * Weak so this view model, which can outlive the screen, does not keep the view from being
     * garbage-collected.
     */
    private var view: WeakReference<SettingsView>? = null

    fun init(view: SettingsView) {
        this.view = WeakReference(view)
    }

    fun logout() {
        // Unlink the push token first, then log out regardless of the unlink result
        settingsUnlinkTokenUseCase(viewModelScope, null) {
            // The view is told of logout inside the unlink callback, before the logout use case is
            // even started.
            view.unwrap {
                it.onSuccessLogout()
            }
            useCase(viewModelScope, null) {
                // Logout success is ignored, and failures are only printed.
                it.either(::handleFailure) {}
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
    }

    fun loadUser() {
        userUseCase(viewModelScope, true) {
            it.either(::handleFailure, ::handleSuccessUser)
        }
    }

    private fun handleSuccessUser(userInfo: UserInfo) {
        view.unwrap {
            it.onSuccessLoadUser(userInfo)
        }
    }
}
