/*
 * Page position; paginated stops once pages is zero or next is null.
 */
package tv.standard.nebula.data.remote.responses

data class Pagination(
    val current: ApiPageNumber,
    val previous: ApiPageNumber?,
    val next: ApiPageNumber?,
    val pages: Int
)
