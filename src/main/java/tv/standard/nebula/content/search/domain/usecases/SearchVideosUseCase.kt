/*
 * Runs a video search, either a fresh query or a follow-up page, through the search repository and
 * wraps the results in an Either. Before returning, each result gets the download fields of a
 * matching locally downloaded video copied onto it. Any exception from the repository or cache
 * becomes a FeatureFailure on the Left side instead of propagating.
 */
package tv.standard.nebula.content.search.domain.usecases

import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache

class SearchVideosUseCase(
    private val searchRepository: SearchRepository,
    private val localVideoCache: VideoCache
) : UseCase<SearchVideosUseCase.SearchVideosParams, SearchVideosUseCase.SearchResults>() {

    /**
     * Query starts a new search from its text; PageToLoad carries a page value handed to
     * loadMoreVideoResults.
     */
    sealed class SearchVideosParams {
        data class Query(val param: String) : SearchVideosParams()
        data class PageToLoad(val param: String) : SearchVideosParams()
    }

    data class SearchResults(
        val videos: List<VideoDetail>,
        val nextPage: String?,
        val query: String
    )

    override suspend fun execute(params: SearchVideosParams): Either<Failure, SearchResults> {
        return try {
            val result: Pair<List<VideoDetail>, String?> =
                when (params) {
                    is SearchVideosParams.Query -> {
                        searchRepository.searchVideos(params.param)
                    }
                    is SearchVideosParams.PageToLoad -> {
                        searchRepository.loadMoreVideoResults(params.param)
                    }
                }

            // Carry the download state of locally stored videos over to the results
            val cachedVideos = localVideoCache.fetchDownloadedVideos()
            result.first.forEach { video ->
                val cachedVideo = cachedVideos.firstOrNull {
                    // A cached video matches on either videoId or videoUuid, and only the first
                    // match in the downloaded list is used.
                    it.videoId == video.videoId || it.videoUuid == video.videoUuid
                }
                // The result objects are changed in place, so the returned list carries these
                // values; videos with no match keep what the repository set.
                cachedVideo?.let {
                    video.isLegacyDownload = it.isLegacyDownload
                    video.isDownloaded = it.isDownloaded
                    video.isDownloading = it.isDownloading
                    video.manifestUrl = it.manifestUrl
                }
            }

            // query echoes the search text only for a Query, so a PageToLoad result reports an
            // empty string.
            return Either.Right(
                SearchResults(
                    videos = result.first,
                    nextPage = result.second,
                    query = if (params is SearchVideosParams.Query) params.param else ""
                )
            )
        } catch (exception: Exception) {
            Either.Left(Failure.FeatureFailure(exception))
        }
    }
}
