package tv.standard.nebula.videos.playlist.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.shared.domain.models.Category

/**
 * Looks up one category by slug in the cache. If the cache throws, for example on an unknown slug,
 * the caller gets a Left FeatureFailure instead.
 */
class GetCategoryFromSlugUseCase(
    private val cache: CategoryCache
) : UseCase<String, Category>() {

    /**
     * Suspend function to fetch a category based on the specified slug.
     * @param params The slug of the category to fetch.
     * @return Either Category or Failure wrapped in Either.
     */
    override suspend fun execute(params: String): Either<Failure, Category> {
        return try {
            // Attempt to fetch a category from the cache based on the specified slug.
            Either.Right(cache.fetchBySlug(params))
        } catch (e: Exception) {
            // Return a Failure wrapped in Either if an exception is thrown.
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
