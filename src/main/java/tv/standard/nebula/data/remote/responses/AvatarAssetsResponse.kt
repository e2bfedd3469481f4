/*
 * Decodes an avatar object whose keys are pixel sizes, from 16 up to 512, into nested format
 * objects, plus one original image string.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The sizes double at each step, from 16 through 512.
 */
data class AvatarAssetsResponse(
    @SerializedName("16") val extraLowImage: FormatAssetsResponse?,
    @SerializedName("32") val lowImage: FormatAssetsResponse?,
    @SerializedName("64") val mediumImage: FormatAssetsResponse?,
    @SerializedName("128") val normalImage: FormatAssetsResponse?,
    @SerializedName("256") val largeImage: FormatAssetsResponse?,
    @SerializedName("512") val extraLargeImage: FormatAssetsResponse?,
    @SerializedName("original") val original: String?,
)
