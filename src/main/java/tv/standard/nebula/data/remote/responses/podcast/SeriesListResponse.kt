/*
 * Gson model of one page of series results, shaped like EpisodesListResponse, with next and
 * previous page links that may be null.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName

data class SeriesListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<SeriesResponse>
)
