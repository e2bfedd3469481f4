/*
 * One page of lessons decoded by Gson from a paged listing.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys next and previous fill nextPage and previousPage.
 */
data class LessonsListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<LessonResponse>,
)
