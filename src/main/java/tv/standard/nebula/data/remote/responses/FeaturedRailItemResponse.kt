/*
 * Holds one featured rail entry decoded from JSON by Gson: video, channel, timing, sharing and
 * image data. Each SerializedName annotation maps a snake_case key onto a camelCase property.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * Only attributes, categoryTitle, description and shortDescription are nullable; every other
 * property is declared non-null, and images nests an ImagesDetailResponse object.
 */
data class FeaturedRailItemResponse(
    val id: String,
    val type: String,
    val attributes: List<String>?,
    val categories: List<String>,
    @SerializedName("genre_category_title") val categoryTitle: String?,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("channel_slug") val channelSlug: String,
    @SerializedName("channel_title") val channelTitle: String,
    val description: String?,
    val duration: Long,
    @SerializedName("duration_to_complete") val durationToComplete: Long,
    @SerializedName("free_sample_eligible") val freeSampleEligible: Boolean,
    val images: ImagesDetailResponse,
    @SerializedName("published_at") val publishedAt: OffsetDateTime,
    @SerializedName("share_url")val shareUrl: String,
    @SerializedName("short_description") val shortDescription: String?,
    val slug: String,
    val title: String,
)
