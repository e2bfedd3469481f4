/*
 * Unlinks the stored push token through PushRepository, returning Right(Unit) on success and a
 * feature failure otherwise; params is ignored.
 */
package tv.standard.nebula.settings

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.push.data.PushRepository

class SettingsUnlinkTokenUseCase(
    private val pushRepository: PushRepository,
    private val preferenceManager: PreferenceManager,
) : UseCase<String?, Any?>() {

    override suspend fun execute(params: String?): Either<Failure, Any?> {
        return try {
            // The token is read from preferences under PUSH_TOKEN; a missing one throws from !!,
            // which the catch turns into a Left like any repository error.
            pushRepository.unlinkPushToken(
                preferenceManager.getString("PUSH_TOKEN")!!
            )
            Either.Right(Unit)
        } catch (exception: Exception) {
            Either.Left(exception.asFeatureFailure())
        }
    }
}
