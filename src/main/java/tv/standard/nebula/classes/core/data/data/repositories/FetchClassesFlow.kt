/*
 * Builds a cold flow that, when collected, makes one classes request and emits a single pair of
 * mapped classes and the next-page path. If anything throws, it emits an empty list with no path
 * instead.
 */
package tv.standard.nebula.classes.core.data.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.core.domain.models.NebulaClass

fun DefaultClassesRepository.fetchClassesFlow(
    pageToLoad: String?,
    includeEngagement: Boolean,
): Flow<Pair<List<NebulaClass>, String?>> = flow {
    val result = try {
        // A next-page path takes precedence over the first-page endpoints
        val response = when {
            // An empty string counts as no page, so it loads the first page.
            pageToLoad.isNullOrEmpty().not() -> classesApi.fetchClasses(
                pageToLoad.orEmpty(),
            )
            includeEngagement -> classesApi.fetchClasses()
            else -> classesApi.fetchClassesNoEngagement()
        }
        apiMapper.mapList(response.results) to response.nextPage
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList<NebulaClass>() to null
    }
    emit(result)
}
