/*
 * Runs an email change through ProfileRepository and wraps the outcome in an Either: Right(true)
 * once changeEmail returns, and Left when it throws.
 */
package tv.standard.nebula.settings.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.settings.domain.repositories.ProfileRepository

class ChangeEmailUseCase(private val profileRepository: ProfileRepository) : UseCase<ChangeEmailUseCase.Params, Boolean>() {

    override suspend fun execute(params: Params): Either<Failure, Boolean> {
        return try {
            // Any Exception thrown here, not only FeatureFailure, is caught below and converted
            // with asFeatureFailure.
            profileRepository.changeEmail(params.email, params.password)
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }

    /**
     * Both values are passed straight to changeEmail, with the new email first.
     */
    data class Params(val email: String, val password: String)
}
