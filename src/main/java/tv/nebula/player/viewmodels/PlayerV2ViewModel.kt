/*
 * Keeps PlayerState for the player screen. On creation it reads the saved autoplay preference and
 * loads the local user's id asynchronously. Each setter then replaces the state through copy.
 * Toggling autoplay writes the new value to PreferenceManager and to state. The companion and
 * Factory let Hilt build the view model from an initial state.
 */
package tv.nebula.player.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.nebula.player.lib.MediaUIConfiguration
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager

class PlayerV2ViewModel @AssistedInject constructor(
    @Assisted state: PlayerState,
    private val authManager: AuthManager,
    private val preferenceManager: PreferenceManager
) : MavericksViewModel<PlayerState>(state) {

    init {
        checkAutoPlay()
        // Until the local user is available the id falls back to -1
        suspend { authManager.localUser() }.execute {
            copy(userPkId = it()?.userPkId ?: -1)
        }
    }

    fun checkAutoPlay() {
        setState {
            // A missing stored preference gives false, the same as the state default.
            copy(
                autoplay = preferenceManager.get(
                    key = NebulaSettings.Settings.AutoPlay.key,
                    clazz = Boolean::class.java
                ) ?: false
            )
        }
    }


    fun setUiConfiguration(uiConfiguration: MediaUIConfiguration?) {
        setState {
            // A null argument keeps the current configuration but still sets configChanged to
            // true.
            copy(
                uiConfiguration = uiConfiguration ?: this.uiConfiguration,
                configChanged = true
            )
        }
    }

    /**
     * Lets callers clear the flag that setUiConfiguration raises.
     */
    fun setConfigChanged(configChanged: Boolean) {
        setState {
            copy(
                configChanged = configChanged
            )
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        setState {
            copy(
                isLoading = isLoading
            )
        }
    }

    fun toggleAutoplay() {
        withState {
            // The new value comes from the current snapshot: true becomes false, is saved, and
            // then goes into state, so storage and state match.
            val autoplay = !it.autoplay
            preferenceManager.save(
                value = autoplay,
                key = NebulaSettings.Settings.AutoPlay.key
            )
            setState {
                copy(
                    autoplay = autoplay
                )
            }
        }
    }

    companion object : MavericksViewModelFactory<PlayerV2ViewModel, PlayerState> by HiltMavericksViewModelFactory(
        PlayerV2ViewModel::class.java
    )

    /**
     * The assisted create call receives the initial PlayerState that the Hilt-backed companion
     * factory supplies.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PlayerV2ViewModel, PlayerState> {
        override fun create(state: PlayerState): PlayerV2ViewModel
    }

}
