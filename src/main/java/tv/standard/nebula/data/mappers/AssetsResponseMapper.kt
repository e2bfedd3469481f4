/*
 * Converts a nested asset response into the domain Assets model, with one small mapper per nested
 * block. The top-level mapper copies plain image URLs and hands each nested block to the matching
 * child mapper. Child mappers for optional blocks take and return nullable types, so a missing
 * block becomes null rather than an error. FormatAssetsResponseMapper is shared by the avatar and
 * resolutions mappers to convert each size entry.
 */
package tv.standard.nebula.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.AssetsResponse
import tv.standard.nebula.data.remote.responses.AvatarAssetsResponse
import tv.standard.nebula.data.remote.responses.FormatAssetsResponse
import tv.standard.nebula.data.remote.responses.ResolutionsAssetsResponse
import tv.standard.nebula.data.remote.responses.ThumbnailsAssetsResponse
import tv.standard.nebula.domain.models.Assets
import tv.standard.nebula.domain.models.AvatarAssets
import tv.standard.nebula.domain.models.FormatAssets
import tv.standard.nebula.domain.models.ResolutionsAssets
import tv.standard.nebula.domain.models.ThumbnailsAssets

class AssetsResponseMapper : Mapper<AssetsResponse, Assets>() {
    /**
     * One avatar mapper instance serves both avatarAssets and channelAvatarAssets, and it keeps no
     * per-call state.
     */
    private val avatarMapper = AvatarAssetsResponseMapper()
    /**
     * Reused for heroAssets, banners and featuredBanners, which share the same resolutions shape.
     */
    private val resolutionsMapper = ResolutionsResponseMapper()
    private val thumbnailsMapper = ThumbnailsResponseMapper()

    /**
     * heroMobile is built directly instead of through a mapper: its webp is always null and only
     * original is carried over, so a null heroMobile response still yields a FormatAssets with
     * both fields null.
     */
    override fun map(from: AssetsResponse): Assets =
        Assets(
            thumbImage = from.thumbImage,
            storeImage = from.storeImage,
            regularImage = from.regularImage,
            mediumImage = from.mediumImage,
            largeImage = from.largeImage,
            extraLargeImage = from.extraLargeImage,
            tvLargeImage = from.tvLargeImage,
            originalImage = from.originalImage,
            avatarAssets = avatarMapper.map(from.avatarAssets),
            channelAvatarAssets = avatarMapper.map(from.channelAvatarAssets),
            heroAssets = resolutionsMapper.map(from.heroAssets),
            heroMobile = FormatAssets(webp = null, original = from.heroMobile?.original),
            thumbnails = thumbnailsMapper.map(from.thumbnails),
            banners = resolutionsMapper.map(from.banners),
            featuredBanners = resolutionsMapper.map(from.featuredBanners),
        )

    class AvatarAssetsResponseMapper : Mapper<AvatarAssetsResponse?, AvatarAssets?>() {
        private val formatMapper = FormatAssetsResponseMapper()

        // Returns null for a null block; otherwise each size entry is mapped only if present, so
        // an absent size stays null while original is copied as-is.
        override fun map(from: AvatarAssetsResponse?): AvatarAssets? =
            from?.let {
                AvatarAssets(
                    extraLowImage = from.extraLowImage?.let { formatMapper.map(it) },
                    lowImage = from.lowImage?.let { formatMapper.map(it) },
                    mediumImage = from.mediumImage?.let { formatMapper.map(it) },
                    normalImage = from.normalImage?.let { formatMapper.map(it) },
                    largeImage = from.largeImage?.let { formatMapper.map(it) },
                    extraLargeImage = from.extraLargeImage?.let { formatMapper.map(it) },
                    original = from.original,
                )
            }
    }

    /**
     * Plain field copy that keeps both the webp and original URLs.
     */
    class FormatAssetsResponseMapper : Mapper<FormatAssetsResponse, FormatAssets>() {
        override fun map(from: FormatAssetsResponse): FormatAssets =
            FormatAssets(
                webp = from.webp,
                original = from.original,
            )
    }

    class ResolutionsResponseMapper : Mapper<ResolutionsAssetsResponse?, ResolutionsAssets?>() {
        private val formatMapper = FormatAssetsResponseMapper()

        /**
         * Same null handling as the avatar mapper: an absent block gives null, and each absent
         * size stays null.
         */
        override fun map(from: ResolutionsAssetsResponse?): ResolutionsAssets? =
            from?.let {
                ResolutionsAssets(
                    extraLowImage = from.extraLowImage?.let { formatMapper.map(it) },
                    lowImage = from.lowImage?.let { formatMapper.map(it) },
                    mediumImage = from.mediumImage?.let { formatMapper.map(it) },
                    hdImage = from.hdImage?.let { formatMapper.map(it) },
                    largeImage = from.largeImage?.let { formatMapper.map(it) },
                    fhdImage = from.fhdImage?.let { formatMapper.map(it) },
                    originalImage = from.originalImage,
                )
            }
    }

    class ThumbnailsResponseMapper : Mapper<ThumbnailsAssetsResponse?, ThumbnailsAssets?>() {
        /**
         * Thumbnail sizes are copied straight across without nested format mapping, because each
         * size here is a single value.
         */
        override fun map(from: ThumbnailsAssetsResponse?): ThumbnailsAssets? =
            from?.let {
                ThumbnailsAssets(
                    loWImage = from.loWImage,
                    mediumImage = from.mediumImage,
                    hdImage = from.hdImage,
                    fhdImage = from.fhdImage,
                )
            }
    }
}
