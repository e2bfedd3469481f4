/*
 * Holds a class's engagement with its per-lesson records, and derives a summed progress figure and
 * a completion flag from them.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse

data class EngagementResponse(
    val following: Boolean,
    val id: String,
    @SerializedName("watch_next") val watchNext: Any?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime,
    @SerializedName("lessons") val lessonsEngagementResponse: List<EngagementLessonResponse>
) {
    /**
     * Adds raw lesson progress values and counts null as 0, so lessons at 40, 60 and null give
     * 100.
     */
    fun calculateClassProgress(): Int = lessonsEngagementResponse.sumOf { it.progress?.progress ?: 0 }

    /**
     * An empty lesson list yields true.
     */
    fun isClassCompleted(): Boolean = lessonsEngagementResponse.all { it.progress?.completed ?: false }
}
