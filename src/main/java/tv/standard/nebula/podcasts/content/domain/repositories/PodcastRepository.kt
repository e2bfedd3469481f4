/*
 * Declares the podcast data operations that the use cases call: lists of shows and episodes,
 * category and history lists, single episode and series lookups, loading the next episodes, and
 * following or unfollowing a podcast. The list calls take a page marker string and return the
 * items paired with a nullable string, which the category note describes as the next page.
 */
package tv.standard.nebula.podcasts.content.domain.repositories

import tv.standard.nebula.domain.models.InvalidTokenException
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.TokenFetchException
import tv.standard.nebula.podcasts.content.domain.models.Episode

@Suppress("Detekt.TooManyFunctions")
interface PodcastRepository {

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchShows(pageToLoad: String): Pair<List<Podcast>, String?>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchEpisodes(pageToLoad: String, isLibrary: Boolean): Pair<List<Episode>, String?>

    /**
     * This overloads the one-argument fetchShows. Only the extra flag selects this version, so a
     * call without the flag never reaches it.
     */
    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchShows(pageToLoad: String, fromLibrary: Boolean): Pair<List<Podcast>, String?>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchShowEpisodes(podcastId: String, pageToLoad: String): Pair<List<Episode>, String?>

    /**
     * Unlike the other list calls, this one takes no page marker, yet it still returns the next page
     * with the list.
     */
    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchEpisodesByCategory(category: String): Pair<List<Episode>, String?>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchShowsByCategory(category: String, pageToLoad: String): Pair<List<Podcast>, String?>

    suspend fun loadNextEpisodes(seriesId: String, episodeId: String): List<Episode>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun getEpisodeDetails(seriesId: String, episodeId: String): Episode

    suspend fun followPodcast(podcastId: String)

    suspend fun unFollowPodcast(podcastId: String)

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun getSeriesById(seriesId: String): Pair<Podcast, String?>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchListenHistory(pageToLoad: String): Pair<List<Episode>, String?>

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun fetchSavedEpisodes(pageToLoad: String): Pair<List<Episode>, String?>
}
