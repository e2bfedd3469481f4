/*
 * Resolves one episode's details, preferring a downloaded local copy over a remote lookup. The
 * outcome is wrapped in Either, so callers get a Failure instead of an exception.
 */
package tv.standard.nebula.podcasts.content.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.Either.Left
import tv.standard.nebula.core.extensions.Either.Right
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.download.domain.repositories.PodcastDownloadsRepository

class FetchEpisodeDetailsUseCase(
    private val podcastRepository: PodcastRepository,
    private val podcastDownloadsRepository: PodcastDownloadsRepository,
) : UseCase<FetchEpisodeDetailsUseCase.EpisodeDetailParams, Episode>() {

    override suspend fun execute(params: EpisodeDetailParams): Either<Failure, Episode> {
        return try {
            // A downloaded copy matched by id or slug takes precedence over the remote details.
            val series = podcastDownloadsRepository.fetchDownloads()
            // episodeId is checked against both id and slug, so a caller holding either value
            // finds the download. A matching entry that is not marked as downloaded is skipped,
            // and the remote call is made instead.
            val episode = series.firstOrNull { (it.id == params.episodeId || it.slug == params.episodeId) && it.isDownloaded }

            val response = episode ?: podcastRepository.getEpisodeDetails(params.seriesId, params.episodeId)
            Right(response)
        } catch (error: Exception) {
            // Any Exception from either repository becomes a Left. If fetchDownloads throws, the
            // remote lookup is never tried.
            Left(error.asFeatureFailure())
        }
    }

    /**
     * Only the remote lookup uses seriesId; matching against downloads ignores it.
     */
    data class EpisodeDetailParams(
        val seriesId: String,
        val episodeId: String,
    )
}
