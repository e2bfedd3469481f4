/*
 * Wraps one page of classes, mapping the JSON next and previous keys onto the nextPage and
 * previousPage properties.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName

data class ClassesResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<NebulaClassResponse> = emptyList()
)
