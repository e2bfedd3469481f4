/*
 * Holds optional image references for content. They come as strings per size and as nested groups
 * by resolution, format or avatar, and all default to null.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

/**
 * Being Serializable, it needs each nested assets type to be Serializable too.
 */
data class Assets(
    val thumbImage: String? = null,
    val storeImage: String? = null,
    val regularImage: String? = null,
    val mediumImage: String? = null,
    val largeImage: String? = null,
    val extraLargeImage: String? = null,
    val tvLargeImage: String? = null,
    val originalImage: String? = null,
    val heroAssets: ResolutionsAssets? = null,
    val heroMobile: FormatAssets? = null,
    val avatarAssets: AvatarAssets? = null,
    val channelAvatarAssets: AvatarAssets? = null,
    val thumbnails: ThumbnailsAssets? = null,
    val banners: ResolutionsAssets? = null,
    val featuredBanners: ResolutionsAssets? = null,
) : Serializable
