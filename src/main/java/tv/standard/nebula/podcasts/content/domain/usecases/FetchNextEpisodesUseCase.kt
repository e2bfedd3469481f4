/*
 * Loads the episodes that follow a given episode in a series and returns them as Either, turning
 * any thrown Exception into a feature Failure.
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

class FetchNextEpisodesUseCase(
    private val repository: PodcastRepository,
) : UseCase<FetchNextEpisodesUseCase.Params, List<Episode>>() {
    override suspend fun execute(params: Params): Either<Failure, List<Episode>> {
        return try {
            // Named arguments keep the two String ids from being swapped. The result is a plain
            // list with no paging marker.
            val episodes = repository.loadNextEpisodes(seriesId = params.seriesId, episodeId = params.episodeId)
            Right(episodes)
        } catch (error: Exception) {
            Left(error.asFeatureFailure())
        }
    }

    data class Params(val seriesId: String, val episodeId: String)
}
