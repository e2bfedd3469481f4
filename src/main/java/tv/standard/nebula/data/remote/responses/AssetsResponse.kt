/*
 * Gson maps the server's asset JSON object onto AssetsResponse, where each key names one image
 * variant. Flat keys hold a single image string, while the hero, avatar, thumbnail, banner and
 * featured keys hold nested objects decoded by their own response types.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so all of them are optional and callers must null-check each
 * image before using it.
 */
data class AssetsResponse(
    @SerializedName("thumb") val thumbImage: String? = null,
    @SerializedName("itunes") val storeImage: String? = null,
    @SerializedName("regular") val regularImage: String? = null,
    @SerializedName("square-400") val mediumImage: String? = null,
    @SerializedName("square-640") val largeImage: String? = null,
    @SerializedName("square-888") val extraLargeImage: String? = null,
    @SerializedName("square-3000") val tvLargeImage: String? = null,
    @SerializedName("stripped-original") val originalImage: String? = null,
    @SerializedName("hero") val heroAssets: ResolutionsAssetsResponse? = null,
    @SerializedName("mobile_hero") val heroMobile: FormatAssetsResponse? = null,
    @SerializedName("avatar") val avatarAssets: AvatarAssetsResponse? = null,
    @SerializedName("channel_avatar") val channelAvatarAssets: AvatarAssetsResponse? = null,
    @SerializedName("thumbnail") val thumbnails: ThumbnailsAssetsResponse? = null,
    @SerializedName("banner") val banners: ResolutionsAssetsResponse? = null,
    @SerializedName("featured") val featuredBanners: ResolutionsAssetsResponse? = null
)
