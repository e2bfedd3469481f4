/*
 * Carries one class's engagement summary, including follow state, a watch-next reference and a
 * progress percentage, and every field is nullable.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class ClassEngagementResponse(
    val id: String?,
    val following: Boolean?,
    @SerializedName("watch_next") val watchNext: String?,
    val updatedAt: OffsetDateTime?,
    @SerializedName("progress_percentage") val progressPercentage: Long?
)
