/*
 * Describes one channel as read from JSON. @SerializedName maps snake_case keys such as
 * merch_collection, genre_category_title and share_url onto differently named properties. Every
 * property except id and title is nullable. The nested engagement, categories, playlists, assets
 * and images values reuse the other response types.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class ChannelResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("merch_collection")
    val merchHandle: String?,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime?,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,
    @SerializedName("playlist_id")
    val playlistId: String?,
    val title: String,
    @SerializedName("friendly_title")
    val friendlyTitle: String?,
    val bio: String?,
    val genre: String?,
    val facebook: String?,
    val twitter: String?,
    val instagram: String?,
    val patreon: String?,
    val website: String?,
    val engagement: ChannelEngagement?,
    val slug: String?,
    val description: String?,
    @SerializedName("genre_category_title")
    val category: String?,
    @SerializedName("genre_category_slug")
    val categorySlug: String?,
    @SerializedName("categories")
    val categories: List<ChannelDataResponse>?,
    val playlists: List<ChannelDataResponse>?,
    val assets: AssetsResponse?,
    val images: ImagesDetailResponse?,
    @SerializedName("share_url")
    val shareUrl: String?
)
