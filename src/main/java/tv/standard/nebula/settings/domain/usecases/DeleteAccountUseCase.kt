/*
 * Deletes the account, using the given string as the password; a normal return from deleteAccount
 * yields Right(true).
 */
package tv.standard.nebula.settings.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.settings.domain.repositories.ProfileRepository

class DeleteAccountUseCase(private val profileRepository: ProfileRepository) : UseCase<String, Boolean>() {

    override suspend fun execute(params: String): Either<Failure, Boolean> {
        return try {
            profileRepository.deleteAccount(params)
            Either.Right(true)
        } catch (e: Exception) {
            // An InvalidPasswordException also lands here and goes through asFeatureFailure, the
            // same as any other Exception.
            Either.Left(e.asFeatureFailure())
        }
    }
}
