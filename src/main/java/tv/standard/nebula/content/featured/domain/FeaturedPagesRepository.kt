/*
 * Loads the list of featured pages from FeaturedApi as a cold flow and maps the response to domain
 * pages on a background dispatcher.
 */
package tv.standard.nebula.content.featured.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.data.mappers.FeaturedPageMapper
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.domain.models.FeaturedFeedPage

/**
 * The featured feeds the user can pick as home page (GET featured_pages/).
 */
class FeaturedPagesRepository @Inject constructor(
    private val featuredApi: FeaturedApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val pageMapper = FeaturedPageMapper()

    /**
     * Each collection makes a new request and emits exactly one list. flowOn runs both the call
     * and the mapping on the dispatcher, which is IO unless another is passed. An API error is
     * thrown to the collector.
     */
    fun fetchFeaturedPages(): Flow<List<FeaturedFeedPage>> =
        flow { emit(pageMapper.mapList(featuredApi.getFeaturedPagesList())) }.flowOn(dispatcher)
}
