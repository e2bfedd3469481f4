/*
 * Wraps sending a push token and device model to PushRepository as a use case, turning a thrown
 * Failure into Either.Left.
 */
package tv.standard.nebula.main.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.push.data.PushRepository

class PushTokenUseCase(private val pushRepository: PushRepository) : UseCase<PushTokenUseCase.Params, Boolean>() {

    override suspend fun execute(params: Params): Either<Failure, Boolean> {
        return try {
            pushRepository.sendPushToken(params.token, params.deviceModel)
            Either.Right(true)
        } catch (failure: Failure) {
            Either.Left(failure)
        }
    }

    data class Params(val token: String, val deviceModel: String)
}
