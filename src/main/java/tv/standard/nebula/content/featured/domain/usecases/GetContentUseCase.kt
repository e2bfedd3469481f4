/*
 * Fetches featured content through the API and maps each response item to a domain model,
 * returning the list as Either.Right.
 */
package tv.standard.nebula.content.featured.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.data.mappers.FeaturedContentMapper
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.data.remote.responses.FeaturedContentResponse
import tv.standard.nebula.domain.models.FeaturedContent

class GetContentUseCase(
    private val featuredApi: FeaturedApi,
    private val mapper: Mapper<FeaturedContentResponse, FeaturedContent> = FeaturedContentMapper()
) : UseCase<GetContentUseCase.Params, List<FeaturedContent>>() {

	override suspend fun execute(params: Params): Either<Failure, List<FeaturedContent>> {
		return try {
            val response = when (params.uuid){
                // Without a uuid the general feed is requested, and a null showEmptyRails counts
                // as false; any other uuid fetches rails for that id.
                null -> featuredApi.requestFeatured(params.showEmptyRails?: false)
                else -> featuredApi.getFeaturedRails(params.uuid)
            }
			Either.Right(mapper.mapList(response))
		} catch (e: Exception) {
			// Any exception from the request or the mapping becomes a FeatureFailure on the Left
			// side.
			Either.Left(Failure.FeatureFailure(e))
		}
	}

	data class Params(val showEmptyRails: Boolean?, val uuid: String?)
}
