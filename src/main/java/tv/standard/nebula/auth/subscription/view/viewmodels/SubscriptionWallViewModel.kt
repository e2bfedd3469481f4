/*
 * Checks whether the current user is subscribed and sends the subscription wall to the main screen
 * or to login, and logs out on request. init attaches the view; each use case result is split by
 * either into failure and success handlers that call back into it.
 */
package tv.standard.nebula.auth.subscription.view.viewmodels

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.sentry.Sentry

import java.lang.ref.WeakReference

import javax.inject.Inject

import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.domain.usecases.GetUserUseCase
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.auth.splash.domain.usecases.AuthUnlinkTokenUseCase
import tv.standard.nebula.auth.subscription.view.viewmodels.views.SubscriptionWallView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap

class SubscriptionWallViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val authUnlinkTokenUseCase: AuthUnlinkTokenUseCase,
) : ViewModel() {

    companion object {
        const val TAG = "SubscriptionViewModel"
    }

    /**
     * Held weakly so the view model does not keep the screen alive; null until init runs.
     */
    private var view: WeakReference<SubscriptionWallView>? = null

    fun init(view: SubscriptionWallView) {
        this.view = WeakReference(view)
    }

    fun checkIfHasSubscription() {
        getUserUseCase.invoke(viewModelScope, null) {
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    /**
     * When the user is not subscribed, nothing happens and the wall stays shown.
     */
    private fun handleSuccess(userInfo: UserInfo) {
        if (userInfo.isSubscribed) {
            view.unwrap { it.navigateToMain() }
        }
    }

    /**
     * Shared by the user check and by logout, so any failure from either sends the user to login.
     */
    private fun handleFailure(failure: Failure) {
        Log.d(TAG, failure.message.orEmpty())
        view.unwrap { it.navigateToLogin() }
    }

    fun logout() {
        // Called without a result callback, so logout does not wait on this unlink.
        authUnlinkTokenUseCase(viewModelScope, null)
        Sentry.captureMessage("Logout called from SubscriptionWall by user")
        logoutUseCase.invoke(viewModelScope, null) {
            it.either(::handleFailure, ::handleLogoutSuccess)
        }
    }

    private fun handleLogoutSuccess(success: Boolean) {
        Log.d(TAG, success.toString())
        view.unwrap { it.navigateToLogin() }
    }
}
