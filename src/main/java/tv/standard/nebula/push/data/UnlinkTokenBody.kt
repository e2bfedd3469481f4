package tv.standard.nebula.push.data

import com.google.gson.annotations.SerializedName

/**
 * Removes a push registration token from the user.
 */
data class UnlinkTokenBody(
    @SerializedName("registration_id") val token: String?,
)
