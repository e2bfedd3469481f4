/*
 * A Gson model for one asset, whose URL is read from the JSON key "original".
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("original") val originalAssetUrl: String
)
