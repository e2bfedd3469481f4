/*
 * Gson maps the numeric size keys of an image payload onto nested format objects, and the
 * "original" key onto a plain string.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so sizes missing from the payload stay unset.
 */
data class ResolutionsAssetsResponse(
    @SerializedName("240")
    val extraLowImage: FormatAssetsResponse? = null,
    @SerializedName("360")
    val lowImage: FormatAssetsResponse? = null,
    @SerializedName("480")
    val mediumImage: FormatAssetsResponse? = null,
    @SerializedName("720")
    val hdImage: FormatAssetsResponse? = null,
    @SerializedName("960")
    val largeImage: FormatAssetsResponse? = null,
    @SerializedName("1440")
    val fhdImage: FormatAssetsResponse? = null,
    @SerializedName("original")
    val originalImage: String? = null,
)
