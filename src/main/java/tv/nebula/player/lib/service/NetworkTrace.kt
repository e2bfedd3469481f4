/*
 * Gson wrapper listing responses under the "network_trace" key.
 */
package tv.nebula.player.lib.service

import com.google.gson.annotations.SerializedName

data class NetworkTrace(
    @SerializedName("network_trace") val networkTrace: List<NetworkResponseInfo>
)
