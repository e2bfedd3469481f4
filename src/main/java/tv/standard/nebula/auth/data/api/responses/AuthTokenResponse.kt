package tv.standard.nebula.auth.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The encoded content JWT.
 */
data class AuthTokenResponse(
    @SerializedName("token")
    val token: String
)
