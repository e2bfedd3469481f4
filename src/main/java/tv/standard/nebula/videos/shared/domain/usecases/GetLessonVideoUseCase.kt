package tv.standard.nebula.videos.shared.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either

/**
 * Gives the stream and download addresses of the lesson whose id is passed as params.
 */
class GetLessonVideoUseCase(private val streamingRepository: StreamingRepository) : UseCase<String, MediaUrls>() {

    override suspend fun execute(params: String): Either<Failure, MediaUrls> {
        return try {
            Either.Right(streamingRepository.getLessonStreamUrl(params))
        } catch (e: Exception) {
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
