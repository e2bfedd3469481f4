/*
 * Gson model of one page of a paged class listing, with nullable next and previous page links and
 * an empty default for results.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ClassesResponse(
    @SerializedName("next")
    val nextPage: String?,
    @SerializedName("previous")
    val previousPage: String?,
    @SerializedName("results")
    val results: List<NebulaClassResponse> = emptyList()
)
