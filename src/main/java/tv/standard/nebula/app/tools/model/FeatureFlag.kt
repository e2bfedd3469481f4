/*
 * Feature flags form a sealed hierarchy, and each one is stored under its preference key.
 */
package tv.standard.nebula.app.tools.model

import tv.standard.nebula.core.domain.repositories.PreferenceManager

sealed class FeatureFlag(val key: String, val name: String)

fun PreferenceManager.getFeatureFlagBoolean(flag: FeatureFlag, defaultValue: Boolean = false): Boolean {
    /**
     * A missing stored value falls back to defaultValue.
     */
    return get(flag.key, Boolean::class.java) ?: defaultValue
}
