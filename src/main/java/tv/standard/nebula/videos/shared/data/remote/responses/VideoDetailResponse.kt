/*
 * Gson parses a video detail JSON payload into this class, pairing video metadata with nested
 * asset, image, channel and engagement objects. @SerializedName renames id to videoUuid and
 * snake_case keys to camelCase.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.AssetsDetailResponse
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.data.remote.responses.ImagesDetailResponse

/**
 * duration and durationToComplete are Doubles; categorySlugs, assets, channel and engagement are
 * nullable, while images is required and attributes defaults to an empty list.
 */
data class VideoDetailResponse(
    @SerializedName("id") val videoUuid: String,
    val slug: String,
    val title: String,
    val description: String,
    @SerializedName("short_description") val shortDescription: String,
    val duration: Double,
    @SerializedName("duration_to_complete") val durationToComplete: Double,
    @SerializedName("published_at") val publishedAt: OffsetDateTime,
    @SerializedName("channel_slug") val channelSlug: String,
    @SerializedName("channel_title") val channelTitle: String,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("category_slugs") val categorySlugs: List<String>?,
    val assets: AssetsDetailResponse?,
    val images: ImagesDetailResponse,
    val type: String,
    @SerializedName("share_url") val shareUrl: String,
    val channel: ChannelResponse?,
    val engagement: Engagement?,
    val attributes: List<String> = emptyList()
)
