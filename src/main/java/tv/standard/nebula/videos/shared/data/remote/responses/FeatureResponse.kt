/*
 * Gson parses one feature JSON record into this class, with @SerializedName mapping snake_case
 * keys to camelCase properties.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * Internal visibility limits use to this module; the four nullable fields may be absent from a
 * record.
 */
internal data class FeatureResponse(
    @SerializedName("_id") val id: String,
    val order: Int,
    val title: String,
    @SerializedName("friendly_title") val friendlyTitle: String,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime,
    @SerializedName("feature_type") val featureType: String?,
    val priority: String?,
    val thumbnail: String?,
    @SerializedName("content_id") val contentId: String?
)
