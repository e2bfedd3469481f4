/*
 * Looks up one channel by id from the primary repository. The second repository is tried only when
 * the first call fails because no internet is available. Any other failure, and any failure of the
 * fallback, comes back as a Left FeatureFailure.
 */
package tv.standard.nebula.videos.channel.domain.usecases

import tv.standard.nebula.core.isNoInternetAvailable
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository

class GetChannelUseCase(
    private val channelRepository: ChannelRepository,
    private val localChannelRepository: ChannelRepository
) : UseCase<String, Channel>() {
    override suspend fun execute(params: String): Either<Failure, Channel> {
        return try {
            Either.Right(channelRepository.fetchWithId(params))
        } catch (e: Exception) {
            // Offline: fall back to the local repository
            if (e.isNoInternetAvailable()) {
                // The fallback has its own try, so a failed local lookup reports its own error
                // rather than the original network one.
                try {
                    Either.Right(localChannelRepository.fetchWithId(params))
                } catch (e: Exception) {
                    Either.Left(Failure.FeatureFailure(e))
                }
            } else {
                Either.Left(Failure.FeatureFailure(e))
            }
        }
    }
}
