/*
 * Gson model of a deep-link destination, mapping the JSON type key to mediaType.
 */
package tv.standard.nebula.auth.splash.data.api.responses

import com.google.gson.annotations.SerializedName

data class DeepLinkDestinationResponse(
    @SerializedName("type")
    val mediaType: String
)
