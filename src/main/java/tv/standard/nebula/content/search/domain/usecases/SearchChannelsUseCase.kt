/*
 * Runs a channel search or loads a further page of channel results, and wraps the outcome in an
 * Either. The params type decides which repository call runs. The channels that come back are
 * mapped to UI models and bundled with the next page link and the query text. Any Exception thrown
 * along the way becomes a Left holding a feature failure.
 */
package tv.standard.nebula.content.search.domain.usecases

import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class SearchChannelsUseCase(
    private val searchRepository: SearchRepository,
    private val channelMapper: Mapper<Channel, ChannelUI> = ChannelUIMapper()
) : UseCase<SearchChannelsUseCase.SearchChannelsParams, SearchChannelsUseCase.SearchChannelsResult>() {

    override suspend fun execute(params: SearchChannelsParams): Either<Failure, SearchChannelsResult> {
        return try {
            val results = when (params) {
                is SearchChannelsParams.Query -> searchRepository.searchChannels(params.param)
                is SearchChannelsParams.PageToLoad -> searchRepository.loadMoreChannelResults(params.param)
            }

            val (channelsList, nextPage) = results
            // Only a fresh search reports query text. A page load reports an empty string, so
            // Query("cats") gives "cats" while PageToLoad(link) gives "".
            val query = when (params) {
                is SearchChannelsParams.Query -> params.param
                else -> ""
            }

            Either.Right(
                SearchChannelsResult(
                    channelMapper.mapList(channelsList),
                    nextPage,
                    query
                )
            )
        } catch (e: Exception) {
            Either.Left(e.asFeatureFailure())
        }
    }

    /**
     * Both cases wrap a String, but with different meanings: Query holds the user's text, and
     * PageToLoad holds a page link for the repository's load-more call.
     */
    sealed class SearchChannelsParams {
        data class Query(val param: String) : SearchChannelsParams()
        data class PageToLoad(val param: String) : SearchChannelsParams()
    }

    /**
     * nextPage can be passed back as PageToLoad to fetch the following page.
     */
    data class SearchChannelsResult(val channels: List<ChannelUI>, val nextPage: String?, val query: String)
}
