/*
 * Loads the channel list from the injected content cache and returns the outcome as an Either, so
 * callers handle failure as a value instead of catching it.
 */
package tv.standard.nebula.videos.channel.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class FetchAllChannelsUseCase(private val contentCache: ContentCache) : UseCase<Any?, List<Channel>>() {
    override suspend fun execute(params: Any?): Either<Failure, List<Channel>> {
        // Any Exception raised by the cache becomes a Left through asFeatureFailure.
        return try {
            Either.Right(contentCache.fetchChannels(false))
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }
}
