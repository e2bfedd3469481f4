/*
 * Unfollows the podcast identified by the string parameter, turning the repository call into an
 * Either so that exceptions do not escape to the caller.
 */
package tv.standard.nebula.podcasts.content.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository

class UnFollowPodcastUseCase(
    private val podcastRepository: PodcastRepository,
) : UseCase<String, Boolean>() {

    override suspend fun execute(params: String): Either<Failure, Boolean> {
        return try {
            podcastRepository.unFollowPodcast(params)
            // Reached only if the repository call did not throw, so true carries no further
            // information.
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }
}
