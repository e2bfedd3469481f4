/*
 * Runs an episode search either as a new query or as a request for a further page. The
 * repository's episodes and next-page value become a Right result, and any exception becomes a
 * Left failure.
 */
package tv.standard.nebula.content.search.domain.usecases

import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.podcasts.content.domain.models.Episode

class SearchEpisodesUseCase(
    private val searchRepository: SearchRepository
) : UseCase<SearchEpisodesUseCase.SearchEpisodesParams, SearchEpisodesUseCase.SearchEpisodesResult>() {

    data class SearchEpisodesResult(
        val episodes: List<Episode>,
        val nextPage: String?
    )

    /**
     * Query goes to searchPodcastsEpisodes and PageToLoad to loadMoreEpisodeResults. The when in
     * execute has no else branch, so a new subtype needs its own branch there.
     */
    sealed class SearchEpisodesParams() {
        data class Query(val param: String) : SearchEpisodesParams()
        data class PageToLoad(val param: String) : SearchEpisodesParams()
    }

    override suspend fun execute(params: SearchEpisodesParams): Either<Failure, SearchEpisodesResult> {
        return try {
            val data = when (params) {
                is SearchEpisodesParams.Query -> searchRepository.searchPodcastsEpisodes(params.param)
                is SearchEpisodesParams.PageToLoad -> searchRepository.loadMoreEpisodeResults(params.param)
            }
            // The repository returns a pair: first holds the episodes, second the nullable
            // next-page value.
            Either.Right(
                SearchEpisodesResult(
                    episodes = data.first,
                    nextPage = data.second
                )
            )
        } catch (error: Exception) {
            // Only Exception is caught, so Error subclasses still propagate to the caller.
            Either.Left(error.asFeatureFailure())
        }
    }
}
