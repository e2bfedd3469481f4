package tv.standard.nebula.auth.login.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The session token later sent by the token interceptor.
 */
data class LoginResponse(
    @SerializedName("token")
    val token: String
)
