/*
 * Fetches the Config for a pathHost through ConfigRepository and wraps it in an Either, turning
 * any thrown Exception into a feature Failure on the Left.
 */
package tv.standard.nebula.auth.splash.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.auth.splash.data.models.Config
import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure

class ConfigUseCase @Inject constructor(private val configRepository: ConfigRepository) :
    UseCase<String, Config>() {
    override suspend fun execute(params: String): Either<Failure, Config> {
        return try {
            // params is passed through unchanged as the pathHost.
            Either.Right(configRepository.getConfig(params))
        } catch (e: Exception) {
            // Only Exception is caught, so an Error still propagates.
            Either.Left(e.asFeatureFailure())
        }
    }
}
