/*
 * Runs the AuthManager logout and reports success as Right(true).
 */
package tv.standard.nebula.auth.domain.usecases

import javax.inject.Inject

import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either

class LogoutUseCase @Inject constructor(
    private val authManager: AuthManager
) : UseCase<Any?, Boolean>() {
    override suspend fun execute(params: Any?): Either<Failure, Boolean> {
        return try {
            authManager.logout()
            Either.Right(true)
        } catch (failure: Failure) {
            Either.Left(failure)
        }
    }
}
