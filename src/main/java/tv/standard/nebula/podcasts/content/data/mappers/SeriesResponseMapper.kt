/*
 * Turns a SeriesResponse from the network into a Podcast domain model by copying fields across,
 * handing the nested assets to a shared AssetsResponseMapper, and replacing missing description
 * and engagement data with defaults.
 */
package tv.standard.nebula.podcasts.content.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.mappers.AssetsResponseMapper
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse
import tv.standard.nebula.domain.models.Podcast

internal class SeriesResponseMapper : Mapper<SeriesResponse, Podcast>() {

    /**
     * Created once per mapper and reused for every map call.
     */
    private val assetsMapper = AssetsResponseMapper()

    override fun map(from: SeriesResponse): Podcast {
        val slug = from.slug
        val uuid = from.uuid
        val title = from.title
        val creator = from.creator
        // The url field is filled from the slug, so url and podcastSlug always carry the same
        // value.
        val prettyUrl = from.slug
        // A null description becomes an empty string, so Podcast never receives null here.
        val description = from.description ?: ""
        val category = from.category
        val categoryUuid = from.categoryUuid
        val categoryName = from.categoryName
        val rssUrl = from.rssUrl
        val assets = assetsMapper.map(from.assets)
        val website = from.website
        val patreonUrl = from.patreon
        val twitter = from.twitter
        val instagram = from.instagram
        val facebook = from.facebook
        val merchUrl = from.merch
        val merchCollectionUrl = from.merchCollection
        val appleUrl = from.apple
        val googleUrl = from.google
        val spotifyUrl = from.spotify
        val shareUrl = from.shareUrl
        // True only when engagement is present and following is exactly true; a missing engagement
        // or a null flag gives false.
        val isFollowing = from.engagement?.following == true
        // A subscriptions value that is null or empty gives false; one entry or more gives true.
        val isChannelNotificationsOn = from.engagement?.subscriptions?.isNotEmpty() == true
        val isSaved = from.engagement?.saved ?: false
        // Some names change on the way across: creator becomes channel, engagement subscriptions
        // become subscribed, and saved becomes savedEpisode.
        return Podcast(
            podcastSlug = slug,
            uuid = uuid,
            title = title,
            channel = creator,
            url = prettyUrl,
            description = description,
            category = category,
            categoryUuid = categoryUuid,
            categoryName = categoryName,
            rssUrl = rssUrl,
            assets = assets,
            website = website,
            patreon = patreonUrl,
            twitter = twitter,
            instagram = instagram,
            facebook = facebook,
            merch = merchUrl,
            merchCollection = merchCollectionUrl,
            apple = appleUrl,
            google = googleUrl,
            spotify = spotifyUrl,
            shareUrl = shareUrl,
            following = isFollowing,
            subscribed = isChannelNotificationsOn,
            savedEpisode = isSaved
        )
    }
}
