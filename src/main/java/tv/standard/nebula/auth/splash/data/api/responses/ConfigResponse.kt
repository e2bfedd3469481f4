/*
 * Gson model of the config response: platform, environment, features, recommended and minimum
 * versions, store link, and the auth and content base URLs. Only the minimum OS version and its
 * message are declared nullable.
 */
package tv.standard.nebula.auth.splash.data.api.responses

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    val platform: String,
    val environment: String,
    val features: List<String>,
    @SerializedName("recommended_version")
    val recommendedVersion: String,
    @SerializedName("minimum_version")
    val minimumVersion: String,
    @SerializedName("app_store_url")
    val appStoreUrl: String,
    @SerializedName("auth_base_url")
    val authBaseUrl: String,
    @SerializedName("content_base_url")
    val contentBaseUrl: String,
    @SerializedName("minimum_os_version")
    val minimumOSVersion: Int?,
    @SerializedName("minimum_os_version_message")
    val minimumOSVersionMessage: String?
)
