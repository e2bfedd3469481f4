/*
 * Pairs one page of items with the Pagination that paginated follows.
 */
package tv.standard.nebula.data.remote.responses

data class PaginatedResponse<T>(
    var response: List<T>,
    val pagination: Pagination
)
