/*
 * Turns a ChannelResponse into the Channel domain model, replacing many missing values with
 * fallbacks or empty strings. map is the only entry point. It calls private helpers that each read
 * only the response: the image helpers pick a URL, parseData copies category and playlist entries,
 * and buildSocialLinks gathers the optional link fields. No state is kept between calls.
 */
package tv.standard.nebula.content.common.data.cache.remote.mappers

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.ChannelData
import tv.standard.nebula.core.domain.models.SocialLink
import tv.standard.nebula.core.domain.models.SocialLinkType
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.ChannelDataResponse
import tv.standard.nebula.data.remote.responses.ChannelResponse

class ChannelResponseMapper : Mapper<ChannelResponse, Channel>() {

    override fun map(from: ChannelResponse): Channel {
        // Arguments are evaluated in order, so a null slug throws at the !! before any later field
        // is built. subscribed is true only when engagement has a non-empty subscriptions list.
        // following is false when engagement is missing.
        return Channel(
            id = from.id,
            slug = from.slug!!,
            banner = fillBanner(from),
            avatar = fillAvatar(from),
            featured = fillFeatured(from),
            hero = fillHero(from),
            mobileHero = fillMobileHero(from),
            merchHandle = from.merchHandle,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            playlistId = from.playlistId.orEmpty(),
            title = from.title,
            friendlyTitle = from.friendlyTitle ?: from.slug ?: from.title,
            bio = from.bio,
            genre = from.genre,
            socialLinks = buildSocialLinks(from),
            following = from.engagement?.following ?: false,
            subscribed = from.engagement?.subscriptions.isNullOrEmpty().not(),
            channelId = from.slug ?: from.id,
            category = from.category.orEmpty(),
            categorySlug = from.categorySlug.orEmpty(),
            description = from.description.orEmpty(),
            categories = parseData(from.categories),
            playlists = parseData(from.playlists),
            shareUrl = from.shareUrl.orEmpty(),
        )
    }

    /**
     * Builds a new list in input order. A null input gives an empty list rather than null, so
     * categories and playlists are never null.
     */
    private fun parseData(from: List<ChannelDataResponse>?): List<ChannelData> {
        val list = mutableListOf<ChannelData>()
        from?.forEach {
            list.add(
                ChannelData(
                    slug = it.slug,
                    title = it.title,
                    id = it.id,
                )
            )
        }
        return list
    }

    /**
     * Every fill helper uses the same order: the webp URL of the channel asset when present, else
     * the full-size URL of a legacy image, else an empty string. Banner, featured, hero and mobile
     * hero all fall back to the featured image. Only the avatar falls back to the avatar image.
     */
    private fun fillBanner(from: ChannelResponse): String {
        from.assets?.banners?.fhdImage?.webp?.let { return it }
        return from.images?.featured?.getFullSizeUrl() ?: ""
    }

    private fun fillFeatured(from: ChannelResponse): String {
        from.assets?.featuredBanners?.fhdImage?.webp?.let { return it }
        return from.images?.featured?.getFullSizeUrl() ?: ""
    }

    private fun fillAvatar(from: ChannelResponse): String {
        from.assets?.avatarAssets?.extraLargeImage?.webp?.let { return it }
        return from.images?.avatar?.getFullSizeUrl() ?: ""
    }

    private fun fillHero(from: ChannelResponse): String {
        from.assets?.heroAssets?.fhdImage?.webp?.let { return it }
        return from.images?.featured?.getFullSizeUrl() ?: ""
    }

    private fun fillMobileHero(from: ChannelResponse): String {
        from.assets?.heroMobile?.webp?.let { return it }
        return from.images?.featured?.getFullSizeUrl() ?: ""
    }

    /**
     * Links come out in a fixed order: Facebook, Twitter, Instagram, Patreon, website, share. Only
     * null fields are skipped, so an empty string still adds a link. For example, a channel with
     * only twitter and shareUrl set gives two links, TWITTER then SHARE.
     */
    private fun buildSocialLinks(from: ChannelResponse): List<SocialLink> {
        val links = mutableListOf<SocialLink>()

        from.facebook?.let { link ->
            links.add(SocialLink(link, SocialLinkType.FACEBOOK))
        }

        from.twitter?.let { link ->
            links.add(SocialLink(link, SocialLinkType.TWITTER))
        }

        from.instagram?.let { link ->
            links.add(SocialLink(link, SocialLinkType.INSTAGRAM))
        }

        from.patreon?.let { link ->
            links.add(SocialLink(link, SocialLinkType.PATREON))
        }

        from.website?.let { link ->
            links.add(SocialLink(link, SocialLinkType.WEBSITE))
        }

        from.shareUrl?.let { link ->
            links.add(SocialLink(link, SocialLinkType.SHARE))
        }

        return links
    }
}
