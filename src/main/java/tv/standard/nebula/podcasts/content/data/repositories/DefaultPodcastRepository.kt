/*
 * Fetches podcast series and episodes from PodcastApi, maps the responses to Podcast and Episode
 * models, and returns each list paired with the server's next-page token. Paging follows one
 * pattern: an empty pageToLoad requests the first page from an endpoint specific to the method,
 * and any other value goes to a "more" endpoint that continues from that token. Episode lists are
 * mapped by an EpisodesResponseWithDownloadMapper built from PodcastDao and the fetched results,
 * while series go through the injected seriesMapper. Each public method rethrows TokenException
 * unchanged and wraps any other exception with asFeatureFailure.
 */
package tv.standard.nebula.podcasts.content.data.repositories

import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesListResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesListResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.TokenException
import tv.standard.nebula.domain.models.isPodcastUuid
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseWithDownloadMapper
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper
import tv.standard.nebula.podcasts.content.data.repositories.api.PodcastApi
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao

/**
 * seriesMapper falls back to a new SeriesResponseMapper when none is passed, while the API and DAO
 * must always be supplied.
 */
class DefaultPodcastRepository(
    private val podcastApi: PodcastApi,
    private val podcastDao: PodcastDao,
    private val seriesMapper: Mapper<SeriesResponse, Podcast> = SeriesResponseMapper()
) : PodcastRepository {

    override suspend fun fetchShowsByCategory(category: String, pageToLoad: String): Pair<List<Podcast>, String?> {
        return try {
            // The category is read only for the first page. For example, ("news", "") calls
            // requestSeriesCategory("news"), but ("news", token) calls
            // requestMoreSeriesByCategory(token) and ignores "news", because the token alone
            // selects the page.
            val response: SeriesListResponse =
                if (pageToLoad.isNotEmpty()) podcastApi.requestMoreSeriesByCategory(pageToLoad)
                else podcastApi.requestSeriesCategory(category)

            val data = seriesMapper.mapList(response.results)
            // On the last page the next-page token comes back null.
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    /**
     * The returned token is always null, because a single series is never paged.
     */
    override suspend fun getSeriesById(seriesId: String): Pair<Podcast, String?> {
        return try {
            var uuid: String = seriesId
            // A slug is resolved to the series UUID first, and stored episodes are relinked to it
            if (!seriesId.isPodcastUuid()) {
                val id: HeroDestinationResponse = podcastApi.getPodcastIdFromSlug(seriesId)
                // The DAO relink runs before the series request, using the slug and the resolved
                // id. If requestSeriesById or the engagement call fails afterward, the stored
                // episodes stay relinked to the UUID.
                podcastDao.updateEpisodesWithSeriesSlug(seriesId, id.id)
                uuid = id.id
            }
            val response: SeriesResponse = podcastApi.requestSeriesById(uuid)
            // Engagement comes from a separate request and is attached to the response before
            // mapping, so the mapper sees it. A successful call therefore costs two requests, or
            // three when a slug has to be resolved.
            response.engagement = podcastApi.requestSeriesEngagementById(uuid)
            Pair(seriesMapper.map(response), null)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun getEpisodeDetails(seriesId: String, episodeId: String): Episode {
        return try {
            val response: EpisodesResponse = podcastApi.requestEpisodeDetails(episodeId)
            // The mapper is built from a one-element list holding only this response, so its
            // download lookup covers just this episode.
            val mapper: EpisodesResponseWithDownloadMapper =
                EpisodesResponseWithDownloadMapper.fromEpisodesResponseList(podcastDao, listOf(response))
            mapper.map(response)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchEpisodes(
        pageToLoad: String,
        isLibrary: Boolean
    ): Pair<List<Episode>, String?> {
        return try {
            // A non-empty token takes priority over isLibrary, which only chooses the first-page
            // endpoint. For example, ("", true) calls requestLibraryEpisodes(), ("", false) calls
            // requestEpisodes(), and ("tok", true) calls requestMoreEpisodes("tok").
            val response: EpisodesListResponse =
                if (pageToLoad.isNotEmpty()) podcastApi.requestMoreEpisodes(pageToLoad)
                else if (isLibrary) podcastApi.requestLibraryEpisodes()
                else podcastApi.requestEpisodes()

            val mapper: EpisodesResponseWithDownloadMapper =
                constructResponseWithDownloadsMapper(response)

            val data: List<Episode> = mapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchListenHistory(pageToLoad: String): Pair<List<Episode>, String?> {
        return try {
            val response: EpisodesListResponse =
                if (pageToLoad.isNotEmpty()) {
                    // Listen history continues through the same requestMoreEpisodes used by
                    // fetchEpisodes and fetchSavedEpisodes. Only the first-page endpoint differs
                    // between them.
                    podcastApi.requestMoreEpisodes(pageToLoad)
                } else {
                    podcastApi.requestListenHistory()
                }

            val mapper: EpisodesResponseWithDownloadMapper =
                constructResponseWithDownloadsMapper(response)

            val data: List<Episode> = mapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchSavedEpisodes(pageToLoad: String): Pair<List<Episode>, String?> {
        return try {
            val response: EpisodesListResponse =
                if (pageToLoad.isNotEmpty()) {
                    podcastApi.requestMoreEpisodes(pageToLoad)
                } else {
                    podcastApi.requestSavedEpisodes()
                }

            val mapper: EpisodesResponseWithDownloadMapper =
                constructResponseWithDownloadsMapper(response)

            val data: List<Episode> = mapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchShows(pageToLoad: String): Pair<List<Podcast>, String?> {
        return try {
            val response: SeriesListResponse =
                if (pageToLoad.isNotEmpty()) podcastApi.requestMoreSeries(pageToLoad)
                else podcastApi.requestSeries()

            val data: List<Podcast> = seriesMapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchShows(pageToLoad: String, fromLibrary: Boolean): Pair<List<Podcast>, String?> {
        // The non-library case returns the one-argument fetchShows before this method's try block.
        // That overload applies its own TokenException and asFeatureFailure handling.
        if (!fromLibrary) {
            return fetchShows(pageToLoad)
        }
        return try {
            val response: SeriesListResponse =
                if (pageToLoad.isNotEmpty()) podcastApi.fetchMoreLibraryPodcastChannels(pageToLoad)
                else podcastApi.fetchLibraryPodcastChannels()

            val data = seriesMapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun fetchShowEpisodes(
        podcastId: String,
        pageToLoad: String
    ): Pair<List<Episode>, String?> {
        return try {
            val response: EpisodesListResponse =
                if (pageToLoad.isNotEmpty()) {
                    // podcastId is used only for the first page. Later pages are addressed by the
                    // token alone.
                    podcastApi.requestMoreShowEpisodes(pageToLoad)
                } else {
                    podcastApi.requestShowEpisodes(podcastId)
                }

            val mapper: EpisodesResponseWithDownloadMapper = constructResponseWithDownloadsMapper(response)

            val data: List<Episode> = mapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    /**
     * There is no page parameter, so this always loads the first page. The returned nextPage is
     * passed back to the caller as is.
     */
    override suspend fun fetchEpisodesByCategory(category: String): Pair<List<Episode>, String?> {
        return try {
            val response: EpisodesListResponse = podcastApi.requestEpisodesCategories(category)

            val mapper: EpisodesResponseWithDownloadMapper = constructResponseWithDownloadsMapper(response)

            val data: List<Episode> = mapper.mapList(response.results)
            Pair(data, response.nextPage)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun followPodcast(podcastId: String) {
        try {
            // The local engagement state is updated only after the API call returns without
            // throwing, so a failed follow leaves EngagementsManager unchanged.
            podcastApi.followPodcastChannel(podcastId)
            // Passing true records a follow. unFollowPodcast makes the same call with false.
            EngagementsManager.updateChannelFollowUnfollow(podcastId, true)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun unFollowPodcast(podcastId: String) {
        try {
            // This is the mirror of followPodcast: the server unfollow must succeed before
            // EngagementsManager records false for this channel.
            podcastApi.unfollowPodcastChannel(podcastId)
            EngagementsManager.updateChannelFollowUnfollow(podcastId, false)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    override suspend fun loadNextEpisodes(seriesId: String, episodeId: String): List<Episode> {
        return try {
            // The following episodes are requested by episode id only. The whole result comes back
            // as a plain list, and any nextPage on the response is dropped.
            val response: EpisodesListResponse = podcastApi.requestNextEpisodes(episodeId)

            val mapper: EpisodesResponseWithDownloadMapper = constructResponseWithDownloadsMapper(response)

            mapper.mapList(response.results)
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    /**
     * The mapper is built from the same results it will map, so each episode's download lookup
     * matches the page being returned.
     */
    private suspend fun constructResponseWithDownloadsMapper(response: EpisodesListResponse): EpisodesResponseWithDownloadMapper {
        return EpisodesResponseWithDownloadMapper.fromEpisodesResponseList(podcastDao, response.results)
    }
}
