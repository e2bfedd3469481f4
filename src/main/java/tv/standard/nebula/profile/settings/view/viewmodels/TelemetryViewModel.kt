/*
 * Sends the user's telemetry choice to the repository in a coroutine tied to this view model's
 * lifetime, so it is cancelled when the view model is cleared.
 */
package tv.standard.nebula.profile.settings.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.login.data.repositories.DefaultUserRepository

class TelemetryViewModel @Inject constructor(
    private val authRepository: DefaultUserRepository
) : ViewModel() {

    fun changeTelemetryValue(
        turnTelemetryOn: Boolean
    ) {
        viewModelScope.launch {
            try {
                authRepository.updateTelemetry(turnTelemetryOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
