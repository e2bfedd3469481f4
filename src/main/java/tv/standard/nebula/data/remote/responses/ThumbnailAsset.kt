/*
 * Gson reads only the "480" key, into a single Asset.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ThumbnailAsset(
    @SerializedName("480")
    val originalAsset: Asset
)
