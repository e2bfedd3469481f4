/*
 * Gson-mapped record of one HTTP response: request URL, status code, headers by name, and an
 * optional content type and body.
 */
package tv.nebula.player.lib.service

import com.google.gson.annotations.SerializedName

data class NetworkResponseInfo(
    @SerializedName("request_url") val requestUrl: String,
    @SerializedName("response_code") val responseCode: Int,
    @SerializedName("response_header") val responseHeaders: Map<String, List<String>>,
    @SerializedName("response_content_type") val responseContentType: String?,
    @SerializedName("response_body") val responseBody: String?
)
