/*
 * Writes and reads boolean feature flag values through the injected PreferenceManager, keyed by
 * each flag's key.
 */
package tv.standard.nebula.app.tools.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.standard.nebula.app.tools.model.FeatureFlag
import tv.standard.nebula.core.domain.repositories.PreferenceManager

class FeatureFlagViewModel @Inject constructor(private val preferenceManager: PreferenceManager) : ViewModel() {

    fun saveFeatureFlag(flag: FeatureFlag, value: Boolean) {
        preferenceManager.save(value, flag.key)
    }

    fun retrieveFeatureFlag(flag: FeatureFlag): Boolean {
        // An unset flag reads as false, and no caller default is offered here.
        return preferenceManager.get(flag.key, Boolean::class.java) ?: false
    }
}
