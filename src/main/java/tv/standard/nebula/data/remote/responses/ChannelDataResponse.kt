/*
 * Holds a channel's id, slug and title, each read from the same-named JSON key.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ChannelDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String
)
