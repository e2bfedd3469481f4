/*
 * Gson model of one lesson's engagement, linked to its class by class_id, with optional progress
 * and the time of last update.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse

/**
 * Progress is nullable, so EngagementResponse's summaries count a missing value as zero progress
 * and as not completed.
 */
data class EngagementLessonResponse(
    @SerializedName("class_id")
    val classId: String,
    @SerializedName("id")
    val lessonId: String,
    @SerializedName("progress")
    val progress: EngagementProgressResponse?,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime
)
