/*
 * Converts between the stored channel row and the domain Channel in both directions, including
 * nested social links. map copies the row's columns and rebuilds each SocialLink by resolving its
 * stored type through SocialLinkType.from. mapReverse builds the row first and only then assigns
 * its socialLinks list inside apply. Each direction has one private extension for the link
 * conversion, and both keep the list's order and length.
 */
package tv.standard.nebula.videos.shared.data.local.mappers

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.SocialLink
import tv.standard.nebula.core.domain.models.SocialLinkType
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity
import tv.standard.nebula.videos.shared.data.local.entities.SocialLinkEntity

class ChannelEntityMapper : Mapper<ChannelEntity, Channel>() {
    override fun map(from: ChannelEntity): Channel {
        // This direction fills fields the entity doesn't store. slug is the friendly title,
        // playlists is always empty, subtitle and description repeat bio, and a null category
        // title, slug or shareUrl becomes "".
        return Channel(
            id = from.id,
            channelId = from.channelId,
            banner = from.banner,
            avatar = from.avatar,
            featured = from.featured,
            hero = from.hero,
            mobileHero = from.mobileHero,
            merchHandle = from.merchHandle,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            playlistId = from.playlistId,
            title = from.title,
            friendlyTitle = from.friendlyTitle,
            bio = from.bio,
            genre = from.genre,
            socialLinks = from.buildSocialLinks(),
            following = from.following,
            subscribed = from.subscribed,
            slug = from.friendlyTitle,
            description = from.bio.orEmpty(),
            category = from.categoryTitle.orEmpty(),
            categorySlug = from.categorySlug.orEmpty(),
            subtitle = from.bio.orEmpty(),
            categories = from.categories,
            playlists = emptyList(),
            shareUrl = from.shareUrl.orEmpty(),
        )
    }

    /**
     * Produces one SocialLink per stored link entity, so an empty stored list gives an empty list.
     */
    private fun ChannelEntity.buildSocialLinks(): List<SocialLink> {
        return socialLinks.map { socialLinkEntity ->
            SocialLink(
                url = socialLinkEntity.url,
                ofType = SocialLinkType.from(socialLinkEntity.type),
            )
        }
    }

    /**
     * slug, description, playlists and subtitle are not written here, so mapping back out loses
     * them.
     */
    override fun mapReverse(from: Channel): ChannelEntity {
        // The domain category goes into categoryTitle. Because map turns a null categoryTitle,
        // categorySlug or shareUrl into "", a row with a null categoryTitle comes back holding ""
        // instead of null after a map then mapReverse round trip.
        return ChannelEntity(
            id = from.id,
            channelId = from.channelId,
            banner = from.banner,
            avatar = from.avatar,
            featured = from.featured,
            hero = from.hero,
            mobileHero = from.mobileHero,
            merchHandle = from.merchHandle,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            playlistId = from.playlistId,
            title = from.title,
            friendlyTitle = from.friendlyTitle,
            bio = from.bio,
            genre = from.genre,
            following = from.following,
            subscribed = from.subscribed,
            categorySlug = from.categorySlug,
            categoryTitle = from.category,
            categories = from.categories,
            shareUrl = from.shareUrl,
        ).apply {
            // socialLinks is set on the built entity instead of being passed as a constructor
            // argument.
            socialLinks = from.buildSocialLinksReverse()
        }
    }

    /**
     * Each link entity's channelId is taken from the Channel's id property, not its channelId.
     * ofType.value turns the enum back into the stored type string.
     */
    private fun Channel.buildSocialLinksReverse(): List<SocialLinkEntity> {
        return socialLinks.map { socialLink ->
            SocialLinkEntity(
                channelId = id,
                url = socialLink.url,
                type = socialLink.ofType.value,
            )
        }
    }
}
