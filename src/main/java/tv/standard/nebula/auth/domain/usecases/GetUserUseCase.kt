/*
 * Wraps an AuthManager user lookup in an Either, picking one of two lookups by a nullable flag. A
 * missing user and any thrown Exception both become the same nested failure type.
 */
package tv.standard.nebula.auth.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either

class GetUserUseCase @Inject constructor(
    private val authManager: AuthManager
) : UseCase<Boolean?, UserInfo>() {
    // true fetches the user from the backend, anything else reads the locally stored one
    override suspend fun execute(params: Boolean?): Either<Failure, UserInfo> {
        return try {
            // Only an explicit true takes currentUser; false and null both fall through to
            // localUser.
            val user = if (params == true) {
                authManager.currentUser()
            } else {
                authManager.localUser()
            }
            if (user != null) {
                Either.Right(user)
            } else {
                Either.Left(UserLoggedNotFoundFailure())
            }
        } catch (error: Exception) {
            // Because this is the same failure as a null user, callers cannot tell an error from
            // an absent user.
            Either.Left(UserLoggedNotFoundFailure())
        }
    }

    class UserLoggedNotFoundFailure : Failure.FeatureFailure()
}
