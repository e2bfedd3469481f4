package tv.standard.nebula.podcasts.content.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.Either.Left
import tv.standard.nebula.core.extensions.Either.Right
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository

class FetchShowByIdUseCase(
    private val podcastRepository: PodcastRepository,
) : UseCase<String, Pair<Podcast, String?>>() {

    /**
     * The params value itself is the series id. The repository's Podcast and nullable string pair
     * passes through unchanged inside Right.
     */
    override suspend fun execute(params: String): Either<Failure, Pair<Podcast, String?>> {
        return try {
            val response = podcastRepository.getSeriesById(params)
            Right(response)
        } catch (error: Exception) {
            // The token exceptions declared on getSeriesById end up as a Left here, the same as
            // any other Exception.
            Left(error.asFeatureFailure())
        }
    }
}
