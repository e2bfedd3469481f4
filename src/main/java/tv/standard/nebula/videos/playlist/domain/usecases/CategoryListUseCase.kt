package tv.standard.nebula.videos.playlist.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

/**
 * UseCase for fetching a list of categories based on a specified type.
 *
 * @param cache The cache of categories.
 */
class CategoryListUseCase(
    private val cache: CategoryCache
) : UseCase<CategoryType, List<Category>>() {

    /**
     * Suspend function to fetch a list of categories based on the specified type.
     * @param params CategoryType to filter the categories.
     * @return Either List<Category> or Failure wrapped in Either.
     */
    override suspend fun execute(params: CategoryType): Either<Failure, List<Category>> {
        // Any exception from the cache turns into the same FeatureFailure, so callers get a Left
        // rather than a throw. Whatever fetchByType returns, including an empty list, is a Right.
        return try {
            // Attempt to fetch a list of categories from the cache based on the specified CategoryType.
            Either.Right(cache.fetchByType(params))
        } catch (e: Exception) {
            // Return a Failure wrapped in Either if an exception is thrown.
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
