/*
 * Gson model of one page of episode results, with the JSON next and previous page links, each of
 * which may be null.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName

data class EpisodesListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<EpisodesResponse>
)
