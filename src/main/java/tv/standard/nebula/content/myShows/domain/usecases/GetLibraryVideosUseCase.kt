/*
 * Fetches a page of library videos and wraps the result in an Either, like the channels use case
 * but building Failure.FeatureFailure directly instead of using asFeatureFailure.
 */
package tv.standard.nebula.content.myShows.domain.usecases

import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either

class GetLibraryVideosUseCase(private val repository: LibraryRepository) :
    UseCase<String?, GetLibraryVideosUseCase.LibraryVideosContent>() {
    override suspend fun execute(params: String?): Either<Failure, LibraryVideosContent> {
        return try {
            // The pair's first item becomes the video list and its second the nullable next-page
            // value.
            repository.loadVideos(params).let {
                val response = LibraryVideosContent(videos = it.first, nextPage = it.second)
                Either.Right(response)
            }
        } catch (error: Exception) {
            Either.Left(Failure.FeatureFailure(error))
        }
    }

    data class LibraryVideosContent(val videos: List<VideoDetail>, val nextPage: String?)
}
