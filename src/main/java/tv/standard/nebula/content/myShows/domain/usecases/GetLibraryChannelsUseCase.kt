/*
 * Loads one page of library channels and returns it as an Either, so callers receive channels plus
 * a next-page value, or a failure instead of a thrown exception.
 */
package tv.standard.nebula.content.myShows.domain.usecases

import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure

class GetLibraryChannelsUseCase(private val repository: LibraryRepository) :
    UseCase<String?, GetLibraryChannelsUseCase.LibraryChannelContent>() {

    override suspend fun execute(params: String?): Either<Failure, LibraryChannelContent> {
        return try {
            // The nullable parameter goes to the repository unchanged; the returned pair's first
            // item is the channel list and its second the next-page value.
            repository.loadVideoChannels(params).let {
                val response = LibraryChannelContent(channels = it.first, nextPage = it.second)
                Either.Right(response)
            }
        } catch (error: Exception) {
            Either.Left(error.asFeatureFailure())
        }
    }

    data class LibraryChannelContent(val channels: List<Channel>, val nextPage: String?)
}
