/*
 * Defines the search data source for videos, channels, podcasts, episodes and classes. Search
 * calls take query text, and load-more calls take a page link. Most return one page of items
 * paired with a nullable link to the next page.
 */
package tv.standard.nebula.content.search.domain.repositories

import kotlinx.coroutines.flow.Flow

import tv.standard.nebula.content.search.data.repositories.RemoteSearchRepository
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

interface SearchRepository {
    suspend fun searchVideos(query: String): Pair<List<VideoDetail>, String?>
    suspend fun loadMoreVideoResults(pageToLoad: String): Pair<List<VideoDetail>, String?>

    suspend fun searchChannels(query: String): Pair<List<Channel>, String?>
    suspend fun loadMoreChannelResults(pageToLoad: String): Pair<List<Channel>, String?>

    suspend fun searchPodcats(query: String): Pair<List<Podcast>, String?>
    suspend fun loadMorePodcastResults(pageToLoad: String): Pair<List<Podcast>, String?>

    suspend fun searchPodcastsEpisodes(query: String): Pair<List<Episode>, String?>
    suspend fun loadMoreEpisodeResults(pageToLoad: String): Pair<List<Episode>, String?>

    /**
     * Unlike the other kinds, class search returns a Flow instead of suspending, so the page
     * arrives only when the flow is collected.
     */
    fun searchClasses(query: String): Flow<Pair<List<NebulaClass>, String?>>
    fun loadMoreClassesResults(pageToLoad: String): Flow<Pair<List<NebulaClass>, String?>>
    /**
     * This TV load-more variant takes a parameter named query, not pageToLoad, and suspends
     * instead of returning a Flow.
     */
    suspend fun loadMoreClassesResultsTv(query: String): Pair<List<NebulaClass>, String?>
    /**
     * The result type belongs to RemoteSearchRepository, so this domain interface depends on that
     * data-layer class.
     */
    suspend fun searchClassesTv(query: String): RemoteSearchRepository.SearchClassesResult
}
