/*
 * Gson fills this from a collection's JSON, mapping "_id" to id; the mobile header image may be
 * null.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class CollectionResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("header_image_mobile")
    val headerImage: String?,
)
