/*
 * Turns a FeaturedItem into a HeroUI. Its image comes from makeBanner, its link is the item's url
 * and its title is always empty.
 */
package tv.standard.nebula.videos.shared.view.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.videos.shared.view.models.HeroUI

class HeroUIMapper : Mapper<FeaturedItem, HeroUI>() {
    /**
     * HERO_TV is fixed here, so the hero originalImage is preferred and the banner originalImage
     * is the fallback.
     */
    override fun map(from: FeaturedItem) = HeroUI(url = makeBanner(from, ThumbnailType.HERO_TV), heroUrl = from.url, title = "")

    private fun makeBanner(from: FeaturedItem, thumbnailType: ThumbnailType = ThumbnailType.FEATURED): String? {
        val thumbList = when (thumbnailType) {
            ThumbnailType.HERO_TV, ThumbnailType.LESSON_TV -> arrayListOf(
                from.featuredAssets?.heroAssets?.originalImage,
                from.featuredAssets?.banners?.originalImage,
            )

            ThumbnailType.HERO -> arrayListOf(
                from.featuredAssets?.heroMobile?.original,
                from.featuredAssets?.heroAssets?.hdImage?.original,
                from.featuredAssets?.banners?.mediumImage?.original,
            )

            ThumbnailType.FEATURED, ThumbnailType.LESSON -> arrayListOf(
                from.featuredAssets?.featuredBanners?.largeImage?.original,
                from.featuredAssets?.banners?.largeImage?.original,
                from.featuredAssets?.heroMobile?.original,
            )
        }
        // Null or blank candidates are skipped. For example, a blank hero image with a banner of
        // "b.jpg" returns "b.jpg", and no usable candidate gives null.
        return thumbList.firstOrNull { !it.isNullOrBlank() }
    }
}
