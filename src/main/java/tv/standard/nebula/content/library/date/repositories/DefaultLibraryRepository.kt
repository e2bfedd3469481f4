/*
 * Builds the library's four paged lists: followed video channels, videos, podcast series and
 * podcast episodes. Each is returned as a pair of mapped domain items and the token for the next
 * page. Videos, series and episodes come from LibraryApi. A null or empty token picks the fixed
 * first-page call, and any other token goes to the matching From call as the URL to request. The
 * response's results then pass through the matching mapper. Followed channels are read from
 * ContentCache instead.
 */
package tv.standard.nebula.content.library.date.repositories

import javax.inject.Inject

import kotlin.Pair

import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.library.date.repositories.api.LibraryApi
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class DefaultLibraryRepository @Inject constructor(
    private val libraryApi: LibraryApi,
    private val contentCache: ContentCache
) : LibraryRepository {
    /**
     * The mappers are built here rather than injected and are kept for the repository's lifetime.
     */
    private val channelsMapper = ChannelResponseMapper()
    private val videosMapper = VideoDetailsResponseMapper()
    private val podcastsMapper = SeriesResponseMapper()
    private val episodesMapper = EpisodesResponseMapper()

    /**
     * pageToLoad is ignored, so every call returns the same cached list.
     */
    override suspend fun loadVideoChannels(pageToLoad: String?): Pair<List<Channel>, String?> {
        // Followed channels come from the cache in one piece, so there is never a next page.
        val channelsList = contentCache.fetchFollowedChannels()
        return channelsList to null
    }

    override suspend fun loadVideos(pageToLoad: String?): Pair<List<VideoDetail>, String?> {
        // A null token and an empty token both mean the first page, so "" picks fetchLibraryVideos
        // rather than being sent as a URL.
        val response = when (pageToLoad.isNullOrEmpty()) {
            true -> libraryApi.fetchLibraryVideos()
            false -> libraryApi.fetchLibraryVideosFrom(pageToLoad)
        }
        val videos = videosMapper.mapList(response.results)
        // indexId is the position within this page only, so numbering restarts at 0 on each page:
        // the first video of the second page also gets 0.
        videos.forEachIndexed { index, videoDetail ->
            videoDetail.indexId = index.toLong()
        }

        return videos to response.nextPage
    }

    override suspend fun loadPodcastChannels(pageToLoad: String?): Pair<List<Podcast>, String?> {
        // Same token rule as loadVideos: null or empty loads the first page of followed series.
        val response = when (pageToLoad.isNullOrEmpty()) {
            true -> libraryApi.fetchLibraryPodcastChannels()
            false -> libraryApi.fetchLibraryPodcastChannelsFrom(pageToLoad)
        }
        val channels = podcastsMapper.mapList(response.results)
        return channels to response.nextPage
    }

    override suspend fun loadPodcastEpisodes(pageToLoad: String?): Pair<List<Episode>, String?> {
        // Same token rule again, here for followed podcast episodes.
        val response = when (pageToLoad.isNullOrEmpty()) {
            true -> libraryApi.fetchLibraryPodcastEpisodes()
            false -> libraryApi.fetchLibraryPodcastEpisodesFrom(pageToLoad)
        }
        val episodes = episodesMapper.mapList(response.results)
        return episodes to response.nextPage
    }

}
