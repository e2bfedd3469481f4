package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * Playback progress of one media item: seconds played, whether it was completed and when the
 * progress was last saved.
 */
data class EngagementProgressResponse(
    @SerializedName("progress") val progress: Int,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime?,
)
