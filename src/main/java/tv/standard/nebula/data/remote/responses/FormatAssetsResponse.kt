/*
 * Carries an asset's optional webp and original strings as parsed from JSON.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class FormatAssetsResponse(
    @SerializedName("webp")
    val webp: String?,
    @SerializedName("original")
    val original: String?
)
