/*
 * Builds a ChannelUI from a FeaturedItem. Nullable text is replaced with empty strings, and fields
 * the item lacks (subtitle, merch handle, social links) get empty values. Banner URLs come from
 * the nested featured asset groups: a candidate list for each thumbnail type is walked, and the
 * first non-blank URL is taken. mapIndexed maps the item and then stamps its list position as the
 * id.
 */
package tv.standard.nebula.videos.shared.view.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class FeaturedChannelUIMapper : Mapper<FeaturedItem, ChannelUI>() {
    override fun map(from: FeaturedItem): ChannelUI {
        // banner repeats the HERO choice, so it always equals bannerHero. avatar becomes "" when
        // any link in the featuredAssets chain is null.
        return ChannelUI(
            channelId = from.uuid.orEmpty(),
            slug = from.slug.orEmpty(),
            title = from.title.orEmpty(),
            subtitle = "",
            bannerHero = makeBanner(from, ThumbnailType.HERO),
            bannerFeatured = makeBanner(from, ThumbnailType.FEATURED),
            bannerHeroTv = makeBanner(from, ThumbnailType.HERO_TV),
            avatar = from.featuredAssets?.avatarAssets?.original ?: "",
            bio = from.description,
            socialLinks = emptyList(),
            genre = from.categoryName,
            merchHandle = "",
            banner = makeBanner(from, ThumbnailType.HERO),
            following = from.isFollowing,
            subscribed = from.isSubscribed,
            url = from.url,
            shareUrl = from.shareUrl,
        )
    }

    override fun mapIndexed(
        from: FeaturedItem,
        index: Int,
    ): ChannelUI {
        // The index replaces whatever id map produced; the fourth item in a list gets 3L.
        val channelUI = map(from)
        channelUI.id = index.toLong()
        return channelUI
    }

    /**
     * Every candidate is read through safe calls, so a missing featuredAssets or nested group
     * yields null and the next candidate is tried. If all candidates are null or blank, the result
     * is null.
     */
    private fun makeBanner(
        from: FeaturedItem,
        thumbnailType: ThumbnailType = ThumbnailType.FEATURED,
    ): String? {
        val list: List<String?> =
            when (thumbnailType) {
                // The TV types read originalImage directly from the hero and banner groups. The
                // other types go through a nested original field.
                ThumbnailType.HERO_TV, ThumbnailType.LESSON_TV -> {
                    val heroTV = from.featuredAssets?.heroAssets?.originalImage
                    val banner = from.featuredAssets?.banners?.originalImage
                    arrayListOf(heroTV, banner)
                }
                // HERO prefers heroMobile, then the HD hero image, then the medium banner.
                ThumbnailType.HERO -> {
                    val heroLarge = from.featuredAssets?.heroMobile?.original
                    val hero16x9 = from.featuredAssets?.heroAssets?.hdImage?.original
                    val bannerMedium = from.featuredAssets?.banners?.mediumImage?.original
                    arrayListOf(heroLarge, hero16x9, bannerMedium)
                }
                // FEATURED tries the large featured banner, then the large regular banner, then
                // heroMobile, which is HERO's first choice.
                ThumbnailType.FEATURED -> {
                    val featuredBanner1 = from.featuredAssets?.featuredBanners?.largeImage?.original
                    val banner1 = from.featuredAssets?.banners?.largeImage?.original
                    val hero4x3 = from.featuredAssets?.heroMobile?.original
                    arrayListOf(featuredBanner1, banner1, hero4x3)
                }

                else -> {
                    // Unlisted thumbnail types get no candidates, so makeBanner returns null for
                    // them.
                    emptyList()
                }
            }
        return list.firstOrNull { !it.isNullOrBlank() }
    }
}
