/*
 * Wraps the hero destination API in a cold Flow. Each collection calls getLocationSlug once with
 * the slug and emits that single response. Any exception from the call is printed, then rethrown
 * as a Failure built from the exception's message.
 */
package tv.standard.nebula.content.common.domain.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.data.remote.api.HeroDestinationApi
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse

class DefaultHeroDestinationRepository(
    private val heroDestinationApi: HeroDestinationApi,
) : HeroDestinationRepository {
    override suspend fun getDestinationSlug(slug: String): Flow<HeroDestinationResponse> {
        return flow {
            val response: HeroDestinationResponse = try {
                heroDestinationApi.getLocationSlug(slug)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Failure(e.message)
            }
            emit(response)
        }
    }
}
