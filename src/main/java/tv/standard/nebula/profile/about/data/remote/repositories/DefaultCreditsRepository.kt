/*
 * Fetches credit rows from the API and maps them to Credits through the injected mapper. It
 * exposes the result as a cold Flow that emits one list. The request and the mapping run on the
 * injected dispatcher, which defaults to IO, and any exception is printed and rethrown wrapped in
 * Failure.
 */
package tv.standard.nebula.profile.about.data.remote.repositories

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.profile.about.data.remote.api.CreditsApi
import tv.standard.nebula.profile.about.data.remote.responses.CreditRowResponse
import tv.standard.nebula.profile.about.domain.models.Credits
import tv.standard.nebula.profile.about.domain.repositories.CreditsRepository

class DefaultCreditsRepository @Inject constructor(
    private val creditsApi: CreditsApi,
    private val mapper: Mapper<CreditRowResponse, Credits>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CreditsRepository {
    /**
     * Nothing runs until the Flow is collected, and each collection repeats the network call.
     */
    override fun fetchCredits(): Flow<List<Credits>> = flow {
        try {
            val response = creditsApi.fetchCredits()
            // Mapping happens inside the flow block, so it also runs on the dispatcher rather than
            // the collector's thread.
            emit(mapper.mapList(response.rows))
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Collectors receive Failure instead of the raw network or parsing exception.
            throw Failure(exception)
        }
    }.flowOn(dispatcher)
}
