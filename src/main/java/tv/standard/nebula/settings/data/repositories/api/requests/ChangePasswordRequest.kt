package tv.standard.nebula.settings.data.repositories.api.requests

import com.google.gson.annotations.SerializedName

/**
 * The address the password reset link is sent to.
 */
data class ChangePasswordRequest(
    @SerializedName("email") val email: String
)
