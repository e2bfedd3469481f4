/*
 * Emits one page of saved classes: the first page from fetchSavedClasses, later pages from the
 * path given in pageToLoad. Any exception becomes an empty list and a null next page.
 */
package tv.standard.nebula.classes.core.data.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.core.domain.models.NebulaClass

fun DefaultClassesRepository.fetchSavedClassesFlow(
    pageToLoad: String?,
): Flow<Pair<List<NebulaClass>, String?>> = flow {
    val result = try {
        // A next-page path takes precedence over the first-page endpoint
        val response = when {
            pageToLoad.isNullOrEmpty().not() ->
                classesApi.fetchClasses(pageToLoad.orEmpty())
            else -> classesApi.fetchSavedClasses(true)
        }
        // The next-page path from the response is passed back unchanged, for the caller to use as
        // the following pageToLoad.
        apiMapper.mapList(response.results) to response.nextPage
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList<NebulaClass>() to null
    }
    emit(result)
}
