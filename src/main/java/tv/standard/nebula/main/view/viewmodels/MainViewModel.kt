/*
 * Keeps the main screen's preference-driven state and its push-token registration in step with the
 * server, and reports outcomes back through a weakly held view. init stores the view and starts a
 * token sync, which reads the messaging token, compares it with the stored token and IS_REGISTERED
 * flag, then saves and uploads it. IS_REGISTERED is set only when the upload succeeds.
 * Theme-reload and picture-in-picture checks read one-shot preference flags and clear them before
 * acting. Slug deep links are resolved through a flow, and failures route the view to an error
 * path.
 */
package tv.standard.nebula.main.view.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.main.domain.usecases.PushTokenUseCase
import tv.standard.nebula.main.view.viewmodels.views.MainView

class MainViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val pushTokenUseCase: PushTokenUseCase,
    private val destinationRepository: HeroDestinationRepository
) : ViewModel() {

    companion object {
        private const val TAG = "MainViewModel"
    }

    /**
     * Held weakly so the ViewModel does not keep the view alive; it stays null until init runs.
     */
    private var view: WeakReference<MainView>? = null

    fun init(view: MainView) {
        this.view = WeakReference(view)
        syncPushToken()
    }

    fun syncPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener;
            }
            val newToken = task.result
            // A null or empty token, or one that is already stored and registered, is neither
            // saved nor uploaded.
            if (newToken.isNullOrEmpty() || !shouldSaveToken(newToken)) {
                return@addOnCompleteListener;
            }
            // The token is stored before the server confirms it. IS_REGISTERED is cleared here and
            // set only on success, so a failed upload is retried on the next sync.
            preferenceManager.save(false, "IS_REGISTERED")
            preferenceManager.saveString(newToken, "PUSH_TOKEN")
            pushTokenUseCase.invoke(
                viewModelScope,
                PushTokenUseCase.Params(newToken, getDeviceName())
            ) {
                // A failure is only logged and leaves IS_REGISTERED false; success marks the token
                // registered. The Boolean value is ignored.
                it.either(::handleTokenFailure, ::handleTokenSuccess)
            }
        }
    }

    /**
     * True when the last upload did not succeed, nothing is stored, or the token changed. For
     * example, registered true with "abc" stored and new "abc" gives false.
     */
    private fun shouldSaveToken(newToken: String): Boolean {
        val isTokenRegistered =
            preferenceManager.get("IS_REGISTERED", Boolean::class.java) ?: false
        val currentToken = preferenceManager.getString("PUSH_TOKEN")

        return isTokenRegistered.not()
                || currentToken.isNullOrEmpty()
                || (preferenceManager.getString("PUSH_TOKEN") == newToken).not();
    }

    private fun handleTokenSuccess(success: Boolean) {
        Log.d(TAG, "Token sync with server succeeded")
        preferenceManager.save(true, "IS_REGISTERED")
    }

    private fun handleTokenFailure(failure: Failure) {
        failure.printStackTrace()
        Log.d(TAG, "Token sync with server failed: $failure")
    }

    /**
     * Case-insensitive prefix check avoids repeating the brand. Manufacturer "Acme" with model
     * "acme X1" gives "acme X1", while model "Z9" gives "Acme Z9".
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val name = if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            model
        } else {
            "$manufacturer $model"
        }
        return name;
    }

    fun checkThemeUpdated() {
        val preferencesUpdated =
            preferenceManager.get("PREFERENCE_UPDATED", Boolean::class.java) ?: false
        // The flag is cleared before the reload so each preference update triggers only one
        // reload.
        if (preferencesUpdated) {
            preferenceManager.save(false, "PREFERENCE_UPDATED")
            view.unwrap {
                it.reloadView()
            }
        }
    }

    fun savePIPEnabled(inPictureInPictureMode: Boolean) {
        preferenceManager.save(inPictureInPictureMode, "KEY_PREF_PIP_ENABLED")
    }

    fun checkPIPEnabled() {
        val isEnabled = preferenceManager.get("KEY_PREF_PIP_ENABLED", Boolean::class.java)
        // A stored true is consumed here, so the view sees true once; a missing or false value
        // passes false.
        if (isEnabled == true) {
            preferenceManager.save(false, "KEY_PREF_PIP_ENABLED")
        }
        view.unwrap {
            it.handlePIPMode(isEnabled == true)
        }
    }

    fun checkDestinationFromSlug(slug: String, fullUrl: String) {
        viewModelScope.launch {
            try {
                // Each destination the flow emits is forwarded to the view as it arrives.
                destinationRepository.getDestinationSlug(slug).collect {
                    view.unwrap { view ->
                        view.navigateWithDestination(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the lookup or collection is wrapped as a Failure, and the
                // original URL is passed on so the view can handle the link as an error.
                handleDeepLinkFailure(Failure(e), fullUrl)
            }

        }
    }

    private fun handleDeepLinkFailure(it: Failure, fullUrl: String) {
        val message = it.message ?: it.toString()
        Log.e("SplashViewModel", message)
        view.unwrap { view ->
            view.navigateFromDeepLinkError(fullUrl)
        }
    }
}
