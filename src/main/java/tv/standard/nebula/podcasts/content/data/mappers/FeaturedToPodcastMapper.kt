/*
 * Builds a Podcast from a FeaturedItem, copying the title, channel, category, assets and the
 * user's follow, subscribe and saved-episode flags. Fields a featured item lacks are set to empty
 * strings or null. Missing assets become an empty Assets().
 */
package tv.standard.nebula.podcasts.content.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.Assets
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.domain.models.Podcast

class FeaturedToPodcastMapper : Mapper<FeaturedItem, Podcast>() {
    override fun map(from: FeaturedItem): Podcast {
        return Podcast(
            slug = from.slug ?: "",
            uuid = from.uuid ?: "",
            series = from.title ?: "",
            channel = from.channel ?: "",
            seriesSlug = from.url ?: from.slug ?: "",
            description = "",
            author = "",
            owner = "",
            category = from.categoryName ?: "",
            rssUrl = from.rssUrl,
            assets = from.featuredAssets ?: Assets(),
            matureContent = null,
            releaseDate = null,
            totalAudioDuration = null,
            nebulaGenius = null,
            moviePodsGuest = null,
            hosts = null,
            tags = null,
            categories = null,
            email = null,
            showTerms = null,
            shareUrl = from.shareUrl,
            isFollowing = from.isFollowing,
            isSubscribed = from.isSubscribed,
            savedEpisode = from.savedEpisode
        )
    }
}
