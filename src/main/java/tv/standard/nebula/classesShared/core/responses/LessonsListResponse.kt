/*
 * Gson model for one page of lessons; next and previous are nullable, so a missing page link
 * deserializes as null.
 */
package tv.standard.nebula.classesShared.core.responses

import com.google.gson.annotations.SerializedName
import tv.standard.nebula.videos.shared.data.remote.responses.LessonResponse

data class LessonsListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<LessonResponse>
)
