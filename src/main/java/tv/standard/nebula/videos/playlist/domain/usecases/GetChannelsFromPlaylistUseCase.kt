package tv.standard.nebula.videos.playlist.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.LocalCache

/**
 * Null params load every channel ("everything").
 */
class GetChannelsFromPlaylistUseCase @Inject constructor(
    @param:LocalCache private val channelRepository: ChannelRepository
) : UseCase<GetChannelsFromPlaylistUseCase.Params?, List<Channel>>() {

    data class Params(
        val playlistId: String?,
        val isFollowedChannels: Boolean,
    )

    override suspend fun execute(params: Params?): Either<Failure, List<Channel>> {
        return try {
            val channels = when {
                params == null -> channelRepository.fetchAllChannels()
                params.isFollowedChannels -> channelRepository.fetchFollowedChannels()
                else -> channelRepository.fetchAllChannels().filter { it.categorySlug == params.playlistId }
            }
            Either.Right(channels)
        } catch (e: Exception) {
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
