/*
 * Loads podcast channels and then videos through the repository and wraps both lists in an Either,
 * turning any Exception into a feature failure.
 */
package tv.standard.nebula.content.library.domain.usecases

import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.domain.models.Podcast

class LibraryUseCase(
    private val repository: LibraryRepository
) : UseCase<Any?, LibraryUseCase.LibraryContent>() {

    override suspend fun execute(parameters: Any?): Either<Failure, LibraryContent> {
        return try {

            // Each load passes null as the page and drops the pair's second element, so only one
            // page of each is returned.
            val podcasts = repository.loadPodcastChannels(null).first

            val videos = repository.loadVideos(null).first

            Either.Right(LibraryContent(podcasts = podcasts, videos = videos))
        } catch (e: Exception) {
            // If either load throws, both results are discarded, so callers never receive partial
            // content.
            Either.Left(Failure.FeatureFailure(e.asFeatureFailure()))
        }
    }

    data class LibraryContent(val podcasts: List<Podcast>, val videos: List<VideoDetail>)
}
