/*
 * Gson maps the snake_case JSON keys named in each SerializedName onto these nullable image
 * fields. A key missing from the payload leaves its field null, so every image must be
 * null-checked.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ImagesDetailResponse(
    @SerializedName("channel_avatar")
    val channelAvatar: ImageV2Response?,

    @SerializedName("thumbnail")
    val thumbnail: ImageV2Response?,

    @SerializedName("banner")
    val banner: ImageV2Response?,

    @SerializedName("avatar")
    val avatar: ImageV2Response?,

    @SerializedName("featured")
    val featured: ImageV2Response?,

    @SerializedName("hero")
    val hero: ImageV2Response?,

    @SerializedName("mobile_hero")
    val mobileHero: ImageV2Response?,

    @SerializedName("title_logo")
    val titleLogo: ImageV2Response?,

    @SerializedName("channel_logo")
    val channelLogo: ImageV2Response?,

    @SerializedName("background_narrow")
    val backgroundNarrow: ImageV2Response?,

    @SerializedName("background_wide")
    val backgroundWide: ImageV2Response?,

    @SerializedName("background_wide_fallback")
    val backgroundWideFallback: ImageV2Response?
)
