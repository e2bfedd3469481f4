/*
 * Holds one featured page entry that Gson reads from JSON, with the keys id, slug and title mapped
 * onto renamed properties.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * contentTypes is nullable, so a missing content_types key leaves it null rather than an empty
 * list.
 */
data class FeaturedPagesResponse(
    @SerializedName("id") val uuid: String,
    @SerializedName("slug") val feedSlug: String,
    @SerializedName("title") val feedTitle: String,
    @SerializedName("type") val type: String,
    @SerializedName("content_types") val contentTypes: List<String>?
)
