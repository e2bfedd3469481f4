@file:JvmName("PaginatedResponseKt")

package tv.standard.nebula.data.remote.responses

/**
 * Requests pages starting from page 1 and collects every result until the
 * response reports no pages or no next page.
 */
suspend fun <T> paginated(block: suspend (ApiPageNumber) -> PaginatedResponse<T>) = mutableListOf<T>().apply {
    // The first request is always for page 1.
    var currentPage = 1
    do {
        // Each page is appended in request order, so the result keeps the server's ordering.
        val paginated = block(currentPage)
        addAll(paginated.response)
        val totalPages = paginated.pagination.pages
        val nextPage = paginated.pagination.next
        if (nextPage != null) {
            currentPage = nextPage
        }
    } while (totalPages != 0 && nextPage != null)
}
