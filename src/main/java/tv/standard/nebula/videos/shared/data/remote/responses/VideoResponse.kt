/*
 * Holds one video decoded by Gson from JSON, with @SerializedName mapping snake_case keys onto
 * properties; only attributes and share_url are declared nullable.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * The JSON key "_id" fills id while "id" fills videoUuid, so the two identifiers differ; channelId
 * and playListId are var, so they can be reassigned after parsing.
 */
data class VideoResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("id") val videoUuid: String,
    val title: String,
    @SerializedName("friendly_title") val friendlyTitle: String,
    val description: String,
    @SerializedName("short_description") val shortDescription: String,
    val thumbnails: List<ThumbnailResponse> = arrayListOf(),
    @SerializedName("created_at") val createdAt: OffsetDateTime,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime,
    @SerializedName("published_at") val publishedAt: OffsetDateTime,
    val duration: Double,
    @SerializedName("duration_to_complete") val durationToComplete: Double,
    val active: Boolean,
    @SerializedName("attributes") val customAttributes: CustomAttributesResponse?,
    @SerializedName("share_url") val shareUrl: String?,
    var channelId: String,
    var playListId: String
)
