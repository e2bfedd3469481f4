/*
 * Gson model holding the string read from the JSON "duration" key.
 */
package tv.standard.nebula.auth.login.data.models

import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    @SerializedName("duration")
    val duration: String
)
