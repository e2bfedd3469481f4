/*
 * Starts a password change, passing the given string as changePassword's email argument; a normal
 * return yields Right(true), and any thrown Exception becomes Left through asFeatureFailure.
 */
package tv.standard.nebula.settings.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.settings.domain.repositories.ProfileRepository

class ChangePasswordUseCase(private val profileRepository: ProfileRepository) : UseCase<String, Boolean>() {

    override suspend fun execute(params: String): Either<Failure, Boolean> {
        return try {
            profileRepository.changePassword(params)
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }
}
