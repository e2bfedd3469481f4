/*
 * Searches podcasts for a UseCase caller, either from a new query or from a page value, by passing
 * the request to SearchRepository and turning its pair into SearchResults; any exception becomes a
 * Left of Failure.FeatureFailure instead of propagating.
 */
package tv.standard.nebula.content.search.domain.usecases

import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.domain.models.Podcast

class SearchPodcastsUseCase(
    private val searchRepository: SearchRepository
) : UseCase<SearchPodcastsUseCase.SearchPodcastsParams, SearchPodcastsUseCase.SearchResults>() {

    override suspend fun execute(params: SearchPodcastsParams): Either<Failure, SearchResults> {
        return try {
            // The params subtype alone picks the repository call; each call returns a pair whose
            // first item becomes the podcasts and whose second becomes nextPage.
            val podcastResults = when (params) {
                is SearchPodcastsParams.Query -> searchRepository.searchPodcats(params.param)
                is SearchPodcastsParams.PageToLoad -> searchRepository.loadMorePodcastResults(params.param)
            }
            Either.Right(
                SearchResults(
                    podcastResults.first,
                    podcastResults.second
                )
            )
        } catch (ex: Exception) {
            // Every Exception subtype lands here, so callers see failures only as Either.Left.
            Either.Left(Failure.FeatureFailure(ex))
        }
    }

    sealed class SearchPodcastsParams {
        data class Query(val param: String) : SearchPodcastsParams()
        data class PageToLoad(val param: String) : SearchPodcastsParams()
    }

    data class SearchResults(
        val podcasts: List<Podcast>,
        val nextPage: String?
    )
}
