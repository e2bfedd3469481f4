/*
 * Tokens Gson reads from the api_info object of a user response; expires_at and created_at are
 * parsed as Double numbers.
 */
package tv.standard.nebula.auth.login.data.models

import com.google.gson.annotations.SerializedName

data class ApiAuthInfo(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_at")
    val expiresAt: Double,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("created_at")
    val createdAt: Double
)
