/*
 * Top level of the credits response: a list of rows, each holding groups.
 */
package tv.standard.nebula.profile.about.data.remote.responses

data class CreditRowsResponse(
    val rows: List<CreditRowResponse>
)
