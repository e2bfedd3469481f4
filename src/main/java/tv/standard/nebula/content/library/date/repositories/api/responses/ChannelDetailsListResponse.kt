/*
 * Holds one page of channel results parsed by Gson from the JSON keys next, previous and results;
 * either page link may be null.
 */
package tv.standard.nebula.content.library.date.repositories.api.responses

import com.google.gson.annotations.SerializedName

import tv.standard.nebula.data.remote.responses.ChannelResponse

data class ChannelDetailsListResponse(

    @SerializedName("next")
    val nextPage: String?,
    @SerializedName("previous")
    val previousPage: String?,
    @SerializedName("results")
    val results: List<ChannelResponse>
)
