/*
 * map converts the page by running mapHero over every hero and mapRail over every rail. mapHero
 * pulls its images through mapImages and mapImage and its linked content through mapContent.
 * mapContent passes each filled field to the matching content mapper. The five content mappers are
 * built once per mapper instance and reused for every hero. Null lists and urls become empty
 * values, so Hero and Rail always receive non-null attributes and a non-null hero url.
 */
package tv.standard.nebula.data.mappers

import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.FeaturedPageLayoutResponse
import tv.standard.nebula.data.remote.responses.HeroContentResponse
import tv.standard.nebula.data.remote.responses.HeroResponse
import tv.standard.nebula.data.remote.responses.ImageV2
import tv.standard.nebula.data.remote.responses.ImageV2Response
import tv.standard.nebula.data.remote.responses.ImagesDetail
import tv.standard.nebula.data.remote.responses.ImagesDetailResponse
import tv.standard.nebula.data.remote.responses.RailResponse
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Hero
import tv.standard.nebula.domain.models.HeroContent
import tv.standard.nebula.domain.models.HeroContentType
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.toRailSize
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper

/**
 * Maps one featured page: its heroes and its rails, in the server's order. A hero whose content
 * type is unknown keeps no content.
 */
class FeaturedPageLayoutMapper : Mapper<FeaturedPageLayoutResponse, FeaturedPageLayout>() {
    /**
     * One mapper per content field of HeroContentResponse; each runs only when its field is
     * present.
     */
    private val videoMapper = VideoDetailsResponseMapper()
    private val channelMapper = ChannelResponseMapper()
    private val episodeMapper = EpisodesResponseMapper()
    private val podcastMapper = SeriesResponseMapper()
    private val classMapper = NebulaClassResponseMapper()

    override fun map(from: FeaturedPageLayoutResponse): FeaturedPageLayout =
        FeaturedPageLayout(
            heroes = from.heroes.map(::mapHero),
            rails = from.rails.map(::mapRail),
        )

    /**
     * Null attributes become an empty list and a null url an empty string. content stays null when
     * the response has none or mapContent rejects its type.
     */
    private fun mapHero(from: HeroResponse): Hero =
        Hero(
            id = from.id,
            attributes = from.attributes ?: emptyList(),
            title = from.title,
            images = mapImages(from.images),
            buttonText = from.buttonText,
            altText = from.altText,
            shortDescription = from.shortDescription,
            flair = from.flair,
            url = from.url ?: "",
            content = from.content?.let(::mapContent),
            contentType = from.contentType,
        )

    /**
     * Returns null when from.type, including a null type, equals the key of none of the five
     * listed types. The hero then has no content even if some content fields were filled.
     */
    private fun mapContent(from: HeroContentResponse): HeroContent? {
        val contentType = listOf(
            HeroContentType.VideoEpisode,
            HeroContentType.PodcastEpisode,
            HeroContentType.VideoChannel,
            HeroContentType.PodcastChannel,
            HeroContentType.NebulaClass,
        ).firstOrNull { it.key == from.type } ?: return null
        // Every present content field is mapped, not only the one contentType names; the type is
        // stored beside them.
        return HeroContent(
            contentType = contentType,
            videoEpisode = from.videoEpisode?.let(videoMapper::map),
            videoChannel = from.videoChannel?.let(channelMapper::map),
            podcastEpisode = from.podcastEpisode?.let(episodeMapper::map),
            podcastChannel = from.podcastChannel?.let(podcastMapper::map),
            nebulaClass = from.nebulaClass?.let(classMapper::map),
        )
    }

    private fun mapRail(from: RailResponse): Rail {
        // The (null, true) pair applies only when backgroundImages is null. So a rail with no
        // background images has no URL and is marked as a fallback.
        val (backgroundImageUrl, isFallback) = from.backgroundImages?.getBackgroundImageUrl() ?: Pair(null, true)
        return Rail(
            type = from.contentType,
            size = from.size.toRailSize(),
            id = from.id,
            title = from.title,
            description = from.description,
            flair = from.flair,
            buttonText = from.buttonText,
            backgroundImageUrl = backgroundImageUrl,
            isFallback = isFallback,
            viewAll = from.viewAll,
            collection = from.collection,
            attributes = from.attributes ?: emptyList(),
        )
    }

    /**
     * Each of the nine image slots is mapped on its own, and a missing slot stays null.
     */
    private fun mapImages(from: ImagesDetailResponse): ImagesDetail =
        ImagesDetail(
            channelAvatar = from.channelAvatar?.let(::mapImage),
            thumbnail = from.thumbnail?.let(::mapImage),
            hero = from.hero?.let(::mapImage),
            mobileHero = from.mobileHero?.let(::mapImage),
            titleLogo = from.titleLogo?.let(::mapImage),
            channelLogo = from.channelLogo?.let(::mapImage),
            backgroundNarrow = from.backgroundNarrow?.let(::mapImage),
            backgroundWide = from.backgroundWide?.let(::mapImage),
            backgroundWideFallback = from.backgroundWideFallback?.let(::mapImage),
        )

    /**
     * Copies formats, height, width and src unchanged.
     */
    private fun mapImage(from: ImageV2Response): ImageV2 =
        ImageV2(formats = from.formats, height = from.height, width = from.width, src = from.src)
}
