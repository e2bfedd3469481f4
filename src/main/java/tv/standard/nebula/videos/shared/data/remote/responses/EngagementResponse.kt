/*
 * Gson model of a user's engagement with one class, whose per-lesson records its two methods
 * summarize.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class EngagementResponse(
    val following: Boolean,
    val id: String,
    @SerializedName("watch_next")
    val watchNext: Any?,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime,
    @SerializedName("lessons")
    val lessonsEngagementResponse: List<EngagementLessonResponse>
) {
    /**
     * Adds up raw per-lesson progress, with null counted as 0; for example, lessons at 30, null
     * and 50 give 80.
     */
    fun calculateClassProgress(): Int {
        return lessonsEngagementResponse.sumOf { it.progress?.progress ?: 0 }
    }

    /**
     * True only when every lesson reports completed; null progress counts as incomplete, and an
     * empty lesson list yields true.
     */
    fun isClassCompleted(): Boolean {
        return lessonsEngagementResponse.all { it.progress?.completed ?: false }
    }
}
