/*
 * Runs a forced content sync for the featured screen and reports the outcome to a weakly held
 * view. forceSync launches the sync in viewModelScope. An offline error becomes a NETWORK_OFFLINE
 * value on showMessage. An unauthorized error unlinks the content token and then logs out. However
 * the coroutine ends, the view is told the sync is complete. Calling init before forceSync is what
 * gives these callbacks a view to reach.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.sentry.Sentry

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import tv.standard.nebula.auth.domain.managers.UnauthorizedException
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.auth.login.domain.repositories.ConnectionErrorException
import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.content.common.domain.usecases.ContentUnlinkTokenUseCase
import tv.standard.nebula.content.featured.view.views.FeaturedContentView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.ui.messages.models.MessageType

class FeaturedViewModel @Inject constructor(
    private val syncManager: SyncManager,
    private val logoutUseCase: LogoutUseCase,
    private val contentUnlinkTokenUseCase: ContentUnlinkTokenUseCase,
) : ViewModel() {

    /**
     * Held weakly so the ViewModel, which can outlive its screen, does not keep the view alive; it
     * stays null until init runs.
     */
    private var view: WeakReference<FeaturedContentView>? = null
    private val _showMessage = MutableLiveData<MessageType>()
    val showMessage: LiveData<MessageType> = _showMessage

    fun init(view: FeaturedContentView) {
        this.view = WeakReference(view)
    }

    fun forceSync() {
        viewModelScope.launch {
            try {
                syncManager.sync(true)
            } catch (e: Exception) {
                // Offline and unauthorized errors are acted on; any other failure is logged.
                if (e is ConnectionErrorException) {
                    _showMessage.value = MessageType.NETWORK_OFFLINE
                } else if (e is UnauthorizedException) {
                    contentUnlinkTokenUseCase(viewModelScope, null)
                    Sentry.captureMessage("Logout from FeaturedViewModel, sync failed with exception ${e.localizedMessage}")
                    // Whether logout fails or succeeds, the user ends on the login screen, through
                    // handleFailure or handleSuccess.
                    logoutUseCase(this, null) {
                        it.either(::handleFailure, ::handleSuccess)
                    }
                } else if (e !is CancellationException) {
                    Log.e("TAG", "Forced sync failed", e)
                }
            }
        }.invokeOnCompletion {
            // Runs once the launched job ends, whether after success, a handled error or
            // cancellation, so the view is always told the sync finished.
            view.unwrap {
                it.syncComplete()
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap {
            it.navigateToLogin()
        }
    }

    private fun handleSuccess(isSuccess: Boolean) {
        Log.d("TAG", isSuccess.toString())
        view.unwrap {
            it.navigateToLogin()
        }
    }
}
