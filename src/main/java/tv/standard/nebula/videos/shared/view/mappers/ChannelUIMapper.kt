/*
 * Converts between the domain Channel and the ChannelUI screen model in both directions. map
 * copies most fields and picks three banner URLs by walking a fixed fallback order of the
 * channel's image fields for each thumbnail type. It also numbers social links by their position.
 * mapIndexed reuses map and then overwrites the id with the list position. mapReverse rebuilds a
 * Channel and fills the fields ChannelUI does not carry with defaults.
 */
package tv.standard.nebula.videos.shared.view.mappers

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.SocialLink
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.SocialLinkUI

class ChannelUIMapper : Mapper<Channel, ChannelUI>() {
    /**
     * The names cross over: the UI channelId takes Channel.id, and the slug takes
     * Channel.channelId. bio falls back to description only when bio is null, so a blank bio is
     * kept.
     */
    override fun map(from: Channel) =
        ChannelUI(
            channelId = from.id,
            slug = from.channelId,
            title = from.title,
            subtitle = from.subtitle,
            bannerHero = makeBanner(from, ThumbnailType.HERO),
            bannerFeatured = makeBanner(from, ThumbnailType.FEATURED),
            bannerHeroTv = makeBanner(from, ThumbnailType.HERO_TV),
            avatar = from.avatar,
            bio = from.bio ?: from.description,
            socialLinks = buildSocialLinksUI(from.socialLinks),
            genre = from.category,
            merchHandle = from.merchHandle,
            banner = from.banner,
            following = from.following,
            subscribed = from.subscribed,
            shareUrl = from.shareUrl,
            playlists = from.playlists,
        )

    /**
     * The reverse is lossy: social links, mobile hero, featured, category slug, categories,
     * playlist id and dates are reset, and null UI strings become "". A map/mapReverse round trip
     * does not give back the original Channel.
     */
    override fun mapReverse(from: ChannelUI) =
        Channel(
            id = from.channelId,
            channelId = from.slug,
            title = from.title,
            subtitle = from.subtitle,
            description = from.bio.orEmpty(),
            banner = from.banner.orEmpty(),
            avatar = from.avatar,
            hero = from.bannerHero.orEmpty(),
            merchHandle = from.merchHandle,
            mobileHero = null,
            featured = null,
            friendlyTitle = from.title,
            genre = from.genre,
            following = from.following,
            subscribed = from.subscribed,
            slug = from.slug,
            category = from.genre.orEmpty(),
            categorySlug = "",
            categories = emptyList(),
            playlistId = "",
            createdAt = null,
            updatedAt = null,
            bio = from.bio.orEmpty(),
            socialLinks = emptyList(),
            playlists = from.playlists,
            shareUrl = from.shareUrl.orEmpty(),
        )

    override fun mapIndexed(
        from: Channel,
        index: Int,
    ): ChannelUI {
        // The id is set after mapping, so it reflects the position in the caller's list and not
        // anything in Channel; index 2 gives id 2L.
        val channelUI = map(from)
        channelUI.id = index.toLong()
        return channelUI
    }

    /**
     * Returns the first candidate that is neither null nor blank, or null when none qualifies. For
     * example, for FEATURED with featured set to "" and hero null, a non-blank mobileHero is
     * returned ahead of banner.
     */
    private fun makeBanner(
        from: Channel,
        thumbnailType: ThumbnailType = ThumbnailType.FEATURED,
    ): String? {
        val list: List<String?> =
            when (thumbnailType) {
                // The TV types share HERO's order: mobileHero first, then hero, then banner.
                ThumbnailType.HERO_TV, ThumbnailType.LESSON_TV -> {
                    arrayListOf(from.mobileHero, from.hero, from.banner)
                }
                ThumbnailType.HERO -> {
                    arrayListOf(from.mobileHero, from.hero, from.banner)
                }
                // FEATURED is the only type that looks at the featured field, and it ranks hero
                // above mobileHero.
                ThumbnailType.FEATURED -> {
                    arrayListOf(from.featured, from.hero, from.mobileHero, from.banner)
                }

                else -> {
                    // Any other thumbnail type has no candidates, so makeBanner returns null.
                    emptyList()
                }
            }
        return list.firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * Each SocialLinkUI id is its zero-based position in the source list, so reordering the input
     * changes the ids.
     */
    private fun buildSocialLinksUI(socialLinks: List<SocialLink>) =
        socialLinks.mapIndexed { index, it ->
            SocialLinkUI(
                id = index,
                ofType = it.ofType,
                url = it.url,
            )
        }
}
