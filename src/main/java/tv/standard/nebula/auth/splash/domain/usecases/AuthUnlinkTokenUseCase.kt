/*
 * Unlinks this device's stored push token through PushRepository and wraps the outcome in an
 * Either, so callers get a Failure on the Left instead of a thrown exception.
 */
package tv.standard.nebula.auth.splash.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.push.data.PushRepository

class AuthUnlinkTokenUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val preferenceManager: PreferenceManager
) : UseCase<String?, Any?>() {
    /**
     * params is ignored; the token is always read from preferences.
     */
    override suspend fun execute(params: String?): Either<Failure, Any?> {
        return try {
            val pushToken = preferenceManager.getString("PUSH_TOKEN")
            // If no token is stored, the !! throws a NullPointerException, which the catch below
            // turns into a Left.
            pushRepository.unlinkPushToken(pushToken!!)
            Either.Right(Unit)
        } catch (e: Exception) {
            // Only Exception is caught, so an Error still propagates to the caller.
            Either.Left(e.asFeatureFailure())
        }
    }
}
