/*
 * Immutable model for app configuration: platform, environment, feature names, recommended and
 * minimum app versions, store and base URLs, and an optional minimum OS version with its message.
 */
package tv.standard.nebula.auth.splash.data.models

data class Config(
    val platform: String,
    val environment: String,
    val features: List<String>,
    val recommendedVersion: String,
    val minimumVersion: String,
    val appStoreUrl: String,
    val authBaseUrl: String,
    val contentBaseUrl: String,
    val minimumOsVersion: Int?,
    val minimumOsVersionMessage: String?,
)
