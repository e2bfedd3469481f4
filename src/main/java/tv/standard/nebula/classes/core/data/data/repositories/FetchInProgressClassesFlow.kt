/*
 * Works like the full class-list flow, except that the first page comes from the in-progress
 * endpoint while later pages still go through the generic fetchClasses path call.
 */
package tv.standard.nebula.classes.core.data.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.core.domain.models.NebulaClass

fun DefaultClassesRepository.fetchInProgressClassesFlow(
    pageToLoad: String?,
): Flow<Pair<List<NebulaClass>, String?>> = flow {
    val result: Pair<List<NebulaClass>, String?> = try {
        // A next-page path takes precedence over the first-page endpoint
        val response = when {
            pageToLoad.isNullOrEmpty().not() ->
                classesApi.fetchClasses(pageToLoad.orEmpty())
            else -> classesApi.fetchInProgressClasses()
        }
        apiMapper.mapList(response.results) to response.nextPage
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the emitted pair has no results and a null next page, the same shape as a
        // final page.
        emptyList<NebulaClass>() to null
    }
    emit(result)
}
