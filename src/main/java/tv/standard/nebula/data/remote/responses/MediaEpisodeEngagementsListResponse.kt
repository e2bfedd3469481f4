/*
 * Holds one page of episode engagements parsed by Gson, with links to the next and previous pages
 * as nullable strings.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class MediaEpisodeEngagementsListResponse(
    @SerializedName("next")
    val nextPage: String? = null,
    @SerializedName("previous")
    val previousPage: String? = null,
    @SerializedName("results")
    val engagementsList: List<MediaEpisodeEngagementResponse> = listOf(),
)
