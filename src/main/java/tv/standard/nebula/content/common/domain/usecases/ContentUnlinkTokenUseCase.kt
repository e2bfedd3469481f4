/*
 * Reads the push token stored under the preference key PUSH_TOKEN and asks the push repository to
 * unlink it. Success returns Right(Unit), and any thrown Exception becomes a Left feature failure.
 */
package tv.standard.nebula.content.common.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.push.data.PushRepository

class ContentUnlinkTokenUseCase(
    private val pushRepository: PushRepository,
    private val preferenceManager: PreferenceManager,
) : UseCase<String?, Any>() {

    override suspend fun execute(params: String?): Either<Failure, Any> {
        return try {
            val token = preferenceManager.getString("PUSH_TOKEN")
            pushRepository.unlinkPushToken(token)
            Either.Right(Unit)
        } catch (e: Exception) {
            // The try block covers both the preference read and the unlink call, so a failure in
            // either one ends up here.
            Either.Left(e.asFeatureFailure())
        }
    }
}
