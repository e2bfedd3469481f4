/*
 * Gson maps one episode's engagement state, keyed by id. Watch-later, saved, progress and
 * update-time fields are nullable and stay null when absent.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class MediaEpisodeEngagementResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("watch_later")
    val watchLater: Boolean?,

    @SerializedName("saved_episode")
    val savedEpisode: Boolean?,

    @SerializedName("progress")
    val progress: EngagementProgressResponse?,

    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?
)
