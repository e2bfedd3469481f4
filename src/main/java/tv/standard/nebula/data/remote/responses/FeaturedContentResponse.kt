package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * One featured section: its type, title, items and optional view-all link.
 */
data class FeaturedContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<FeaturedItemResponse>?,
    @SerializedName("view_all_url") val viewAllUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("attributes") val attributes: List<String>?,
)
