/*
 * Holds one page of class search results as Gson parses it; the next and previous page links are
 * nullable, while the results list is not.
 */
package tv.standard.nebula.content.search.data.remote.responses

import com.google.gson.annotations.SerializedName

import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse

data class SearchClassesResponse(
    @SerializedName("next")
    val nextPage: String?,

    @SerializedName("previous")
    val previousPage: String?,

    @SerializedName("results")
    val results: List<NebulaClassResponse>,
)
