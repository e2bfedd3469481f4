/*
 * Gson model of a listener's engagement with one podcast episode: playback progress, the time it
 * was last updated, whether it is completed and whether the episode is saved.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse

/**
 * Nested in EpisodesResponse.engagement, which may be null when the server sends no engagement
 * object.
 */
data class EngagementResponse(
    @SerializedName("progress") val progress: EngagementProgressResponse?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime?,
    @SerializedName("completed") val completed: Boolean = false,
    @SerializedName("saved_episode") val saved: Boolean,
)
