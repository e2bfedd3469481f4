/*
 * Gson maps four size-keyed strings from a thumbnail payload onto non-null fields, which, unlike
 * the resolution response, have no defaults.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ThumbnailsAssetsResponse(
    @SerializedName("240")
    val loWImage: String,
    @SerializedName("480")
    val mediumImage: String,
    @SerializedName("720")
    val hdImage: String,
    @SerializedName("1080")
    val fhdImage: String
)
