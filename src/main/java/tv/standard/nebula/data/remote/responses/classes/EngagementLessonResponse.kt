/*
 * Ties one lesson's engagement to its class through classId. Progress may be null, which
 * EngagementResponse treats as zero progress and as not completed.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse

data class EngagementLessonResponse(
    @SerializedName("class_id") val classId: String,
    @SerializedName("id") val lessonId: String,
    @SerializedName("progress") val progress: EngagementProgressResponse?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime
)
