/*
 * Runs a login through AuthManager as a use case, returning the UserInfo as Either.Right on
 * success and a thrown Failure as Either.Left.
 */
package tv.standard.nebula.auth.login.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either

class LoginUseCase @Inject constructor(private val authManager: AuthManager) :
    UseCase<LoginUseCase.LoginParams, UserInfo>() {

    data class LoginParams(val email: String, val password: String)

    override suspend fun execute(params: LoginParams): Either<Failure, UserInfo> {
        return try {
            val userInfo = authManager.login(params.email, params.password)
            Either.Right(userInfo)
        } catch (failure: Failure) {
            Either.Left(failure)
        }
    }
}
