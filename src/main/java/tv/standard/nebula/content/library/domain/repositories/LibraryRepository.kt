/*
 * Declares four suspending paged loads, each taking a nullable page string and returning a list
 * paired with a nullable string.
 */
package tv.standard.nebula.content.library.domain.repositories

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

interface LibraryRepository {

    /**
     * LibraryUseCase calls this with null and keeps only the list from the returned pair.
     */
    suspend fun loadPodcastChannels(pageToLoad: String?): Pair<List<Podcast>, String?>

    suspend fun loadPodcastEpisodes(pageToLoad: String?): Pair<List<Episode>, String?>

    suspend fun loadVideoChannels(pageToLoad: String?): Pair<List<Channel>, String?>

    suspend fun loadVideos(pageToLoad: String?): Pair<List<VideoDetail>, String?>

}
