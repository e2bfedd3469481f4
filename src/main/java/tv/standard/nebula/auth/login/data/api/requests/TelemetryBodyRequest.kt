package tv.standard.nebula.auth.login.data.api.requests

import com.google.gson.annotations.SerializedName

/**
 * Sent under the same key the user endpoint returns the flag in.
 */
data class TelemetryBodyRequest(
    @SerializedName("telemetry")
    val isTelemetryOn: Boolean
)
