package tv.standard.nebula.push.data

import com.google.gson.annotations.SerializedName

/**
 * Links this device's push registration token to the signed-in user.
 */
data class PushTokenBody(
    @SerializedName("registration_id") val registrationId: String,
    @SerializedName("device_model") val deviceModel: String,
)
