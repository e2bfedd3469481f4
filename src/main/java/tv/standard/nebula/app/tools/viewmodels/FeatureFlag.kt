/*
 * Sealed set of feature flags, each pairing a lookup key with a display name.
 */
package tv.standard.nebula.app.tools.viewmodels

sealed class FeatureFlag(val key: String, val name: String) {
    object HomepagesV2 : FeatureFlag("homepage_v2", "Homepage v2")
}
