/*
 * Fetches paged search results from SearchApi and maps them to domain models for videos, channels,
 * podcasts, episodes and classes. Each search method gets one page for a query and pairs the
 * mapped list with the response's nextPage token. The matching loadMore method takes that token to
 * fetch the following page. The mappers are constructor parameters with defaults, so they can be
 * swapped. Class searches come two ways: Flow methods that run on the IO dispatcher and rethrow
 * errors as Failure, and suspend "Tv" methods that leave both threading and exceptions to the
 * caller.
 */
package tv.standard.nebula.content.search.data.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.search.data.repositories.api.SearchApi
import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.ChannelResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse

class RemoteSearchRepository(
    private val searchApi: SearchApi,
    private val channelsMapper: Mapper<ChannelResponse, Channel> = ChannelResponseMapper(),
    private val videosMapper: Mapper<VideoDetailResponse, VideoDetail> = VideoDetailsResponseMapper(),
    private val episodesMapper: Mapper<EpisodesResponse, Episode> = EpisodesResponseMapper(),
    private val podcastsMapper: Mapper<SeriesResponse, Podcast> = SeriesResponseMapper(),
    private val classesMapper: Mapper<NebulaClassResponse, NebulaClass> = NebulaClassResponseMapper()
) : SearchRepository {

    /**
     * The list is the mapped results, and the second value is nextPage passed through as is,
     * including null. That token is what loadMoreVideoResults expects as pageToLoad.
     */
    override suspend fun searchVideos(query: String): Pair<List<VideoDetail>, String?> {
        val responseObject = searchApi.searchVideos(query)
        return Pair(videosMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun searchChannels(query: String): Pair<List<Channel>, String?> {
        val responseObject = searchApi.searchVideoChannels(query)
        return Pair(channelsMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun searchPodcats(query: String): Pair<List<Podcast>, String?> {
        val responseObject = searchApi.searchPodcasts(query)
        return Pair(podcastsMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun searchPodcastsEpisodes(query: String): Pair<List<Episode>, String?> {
        val responseObject = searchApi.searchEpisodes(query)
        return Pair(episodesMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    /**
     * The flow is cold, so the request is sent only when it is collected, and each new collection
     * sends it again. flowOn(Dispatchers.IO) moves both the API call and the mapping off the
     * collector's dispatcher.
     */
    override fun searchClasses(query: String): Flow<Pair<List<NebulaClass>, String?>> {
        return flow {
            try {
                val responseObject = searchApi.searchClasses(query)
                emit(Pair(classesMapper.mapList(responseObject.results), responseObject.nextPage))
            } catch (e: Exception) {
                e.printStackTrace()
                // Only the message goes into Failure, and it may be null. The original exception
                // is printed but not attached.
                throw Failure(e.message)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike searchClasses, this returns the query along with the page, so a caller can tell which
     * query a result belongs to. Exceptions from the API or the mapper reach the caller unwrapped.
     */
    override suspend fun searchClassesTv(query: String): SearchClassesResult {
        val responseObject = searchApi.searchClasses(query)
        return SearchClassesResult(
            Pair(classesMapper.mapList(responseObject.results), responseObject.nextPage), query
        )
    }

    /**
     * pageToLoad should be a nextPage token from an earlier video search or video loadMore. Tokens
     * from other result kinds go to a different endpoint.
     */
    override suspend fun loadMoreVideoResults(pageToLoad: String): Pair<List<VideoDetail>, String?> {
        val responseObject = searchApi.loadMoreVideos(pageToLoad)
        return Pair(videosMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun loadMoreChannelResults(pageToLoad: String): Pair<List<Channel>, String?> {
        val responseObject = searchApi.loadMoreVideoChannels(pageToLoad)
        return Pair(channelsMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun loadMorePodcastResults(pageToLoad: String): Pair<List<Podcast>, String?> {
        val responseObject = searchApi.loadMorePodcasts(pageToLoad)
        return Pair(podcastsMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    override suspend fun loadMoreEpisodeResults(pageToLoad: String): Pair<List<Episode>, String?> {
        val responseObject = searchApi.loadMoreEpisodes(pageToLoad)
        return Pair(episodesMapper.mapList(responseObject.results), responseObject.nextPage)
    }

    /**
     * This behaves like searchClasses: it is cold, runs on IO and rethrows errors as Failure. It
     * starts from a token instead of a query.
     */
    override fun loadMoreClassesResults(pageToLoad: String): Flow<Pair<List<NebulaClass>, String?>> {
        return flow {
            try {
                val responseObject = searchApi.loadMoreClasses(pageToLoad)
                emit(
                    Pair(
                        classesMapper.mapList(responseObject.results),
                        responseObject.nextPage,
                    ),
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Failure(e.message)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is the suspend form of loadMoreClassesResults. It runs on the caller's dispatcher, does
     * not wrap exceptions and does not return the query.
     */
    override suspend fun loadMoreClassesResultsTv(pageToLoad: String): Pair<List<NebulaClass>, String?> {
        val responseObject = searchApi.loadMoreClasses(pageToLoad)
        return Pair(
            classesMapper.mapList(responseObject.results),
            responseObject.nextPage,
        )
    }

    /**
     * As a data class, two results are equal only when both the page pair and the query are equal.
     */
    data class SearchClassesResult(
        val classesAndNextPage: Pair<List<NebulaClass>, String?>,
        val query: String
    )
}
