/*
 * Resolves a deep-link slug to its destination through DeepLinkRepository and returns the slug
 * paired with the response, so callers keep the input next to the result; any Exception becomes a
 * feature Failure on the Left.
 */
package tv.standard.nebula.auth.splash.domain.usecases

import tv.standard.nebula.auth.splash.data.api.responses.DeepLinkDestinationResponse
import tv.standard.nebula.auth.splash.domain.repositories.DeepLinkRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure

class DeeplinkUseCase(private val deepLinkRepository: DeepLinkRepository) : UseCase<String, Pair<String, DeepLinkDestinationResponse>>() {
    override suspend fun execute(params: String): Either<Failure, Pair<String, DeepLinkDestinationResponse>> {
        return try {
            val deeplinkDestinationResponse = deepLinkRepository.getDestination(params)
            // For example, slug "abc" yields Right(Pair("abc", response)).
            Either.Right(Pair(params, deeplinkDestinationResponse))
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }
}
