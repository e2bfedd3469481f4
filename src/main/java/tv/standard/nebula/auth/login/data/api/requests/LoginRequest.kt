/*
 * Body of the login call; Gson writes the two fields under the JSON keys email and password.
 */
package tv.standard.nebula.auth.login.data.api.requests

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
