/*
 * Maps episodes the same way as EpisodesResponseMapper, then overlays local download state taken
 * from a map keyed by episode id. The factory queries PodcastDao once for the whole response list
 * and builds that map. Each later map call then needs only a map lookup, with no further database
 * access.
 */
package tv.standard.nebula.podcasts.content.data.mappers

import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity

class EpisodesResponseWithDownloadMapper(
    private val downloadedEpisodes: Map<String, EpisodeDetailEntity>
) : EpisodesResponseMapper() {
    companion object {
        suspend fun fromEpisodesResponseList(
            podcastDao: PodcastDao,
            response: List<EpisodesResponse>
        ): EpisodesResponseWithDownloadMapper {
            // Responses without an id are left out of the query, so they never match a downloaded
            // entity.
            val episodeIds = response.mapNotNull(EpisodesResponse::id)
            // If an id repeats, associateBy keeps the last entity with that id.
            val downloadedEpisodes = podcastDao.fetchDownloadedEpisodes(episodeIds)
                .associateBy(EpisodeDetailEntity::id)
            return EpisodesResponseWithDownloadMapper(downloadedEpisodes)
        }
    }

    override fun map(from: EpisodesResponse): Episode {
        // The lookup uses the raw response id, not the slug fallback that super.map may put into
        // Episode.id.
        val downloadedEpisode = from.id?.let { downloadedEpisodes[it] }
        val episode = super.map(from)
        // Only episodes known locally get their download state overwritten
        return downloadedEpisode?.let {
            episode.copy(
                isDownloaded = it.isDownloaded,
                isDownloading = it.isDownloading
            )
        } ?: episode
    }
}
