package tv.standard.nebula.videos.playlist.domain.usecases

import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

class GetVideosFromCategoryUseCase @Inject constructor(
    @param:RemoteCache private val videoCache: VideoCache,
    @param:LocalCache private val localCache: VideoCache
) : UseCase<GetVideosFromCategoryUseCase.Params, GetVideosFromCategoryUseCase.CategoryVideosContent>() {


    /**
     * nextPage is the second element of the cache's page pair, passed on unchanged.
     */
    data class CategoryVideosContent(
        val downloadedVideos: List<VideoDetail>,
        val videos: List<VideoDetail>,
        val nextPage: String?,
    )

    /**
     * Both values are nullable and go to fetchVideos as they are, without checks or defaults.
     */
    data class Params(
        val category: String?,
        val pageToLoad: String?
    )


    /**
     * Suspend function to fetch videos based on the specified category.
     * @param params Category and page to fetch videos for.
     * @return Either CategoryVideosContent or Failure wrapped in Either.
     */
    override suspend fun execute(params: Params): Either<Failure, CategoryVideosContent> {
        return try {
            // Fetch a page of videos of the category, then the downloaded videos.
            val categoryPage = videoCache.fetchVideos(params.category, params.pageToLoad)
            // This runs only after the page fetch succeeds. A failure in either step gives a
            // single Left with no partial content, so downloaded videos are never returned without
            // a page.
            val downloadedVideos =  localCache.fetchDownloadedVideos()

            Either.Right(
                CategoryVideosContent(
                    videos = categoryPage.first,
                    downloadedVideos = downloadedVideos,
                    nextPage = categoryPage.second,
                )
            )
        } catch (e: Exception) {
            // Return a Failure wrapped in Either if an exception is thrown.
            Either.Left(Failure.FeatureFailure(e))
        }
    }
}
