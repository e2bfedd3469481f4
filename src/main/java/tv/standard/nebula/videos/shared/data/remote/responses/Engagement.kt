/*
 * Holds a viewer's state for one video; VideoDetailsResponseMapper reads progress and watchLater,
 * using 0 or false when either is null.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.data.models.Progress

data class Engagement(
    val progress: Progress?,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,
    val complete: Boolean,
    @SerializedName("watch_later")
    val watchLater: Boolean = false,
)
