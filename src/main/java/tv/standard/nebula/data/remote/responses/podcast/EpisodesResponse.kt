/*
 * Gson model of a single podcast episode, as listed in EpisodesListResponse results, carrying its
 * parent series identity, title and description, timing, links, assets and an optional engagement
 * record.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.AssetsResponse

/**
 * The JSON channel_slug and channel_id keys land in seriesSlug and seriesUuid, so channel and
 * series name the same parent here; id, description and both URLs are nullable, while duration and
 * durationToComplete are plain Ints.
 */
data class EpisodesResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("slug") val slug: String,
    @SerializedName("channel_slug") val seriesSlug: String,
    @SerializedName("channel_id") val seriesUuid: String,
    @SerializedName("channel_title") val channelTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("published_at") val published: OffsetDateTime,
    @SerializedName("episode_url") val url: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName("duration_to_complete") val durationToComplete: Int,
    @SerializedName("engagement") val engagement: EngagementResponse?,
    @SerializedName("assets") val assets: AssetsResponse
)
