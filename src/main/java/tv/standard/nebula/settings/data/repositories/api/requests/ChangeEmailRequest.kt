/*
 * Request body for the e-mail change; newEmail is serialized under the key email.
 */
package tv.standard.nebula.settings.data.repositories.api.requests

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("email") val newEmail: String,
    @SerializedName("password") val password: String
)
