/*
 * Holds one podcast series as read from a JSON response through Gson, with each property bound to
 * its JSON key by @SerializedName rather than by its Kotlin name. Series details, category data,
 * cover assets, social and store links, a share URL and the follow state all sit in one flat
 * object.
 */
package tv.standard.nebula.data.remote.responses.podcast

import com.google.gson.annotations.SerializedName
import tv.standard.nebula.data.remote.responses.AssetsResponse

/**
 * Renamed keys matter: "id" fills uuid and "genre_category_slug" fills category. The string links
 * and description are nullable. Only engagement is a var, so the follow state can be replaced
 * after parsing.
 */
data class SeriesResponse(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("id")
    val uuid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("genre_category_id")
    val categoryUuid: String,
    @SerializedName("genre_category_slug")
    val category: String,
    @SerializedName("genre_category_title")
    val categoryName: String,
    @SerializedName("rss_url")
    val rssUrl: String?,
    @SerializedName("assets")
    val assets: AssetsResponse,
    @SerializedName("website")
    val website: String?,
    @SerializedName("patreon")
    val patreon: String?,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("facebook")
    val facebook: String?,
    @SerializedName("merch")
    val merch: String?,
    @SerializedName("merch_collection")
    val merchCollection: String?,
    @SerializedName("apple")
    val apple: String?,
    @SerializedName("google")
    val google: String?,
    @SerializedName("spotify")
    val spotify: String?,
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("engagement")
    var engagement: FollowingStatusResponse?
)
