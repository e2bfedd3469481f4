/*
 * One row of credits, holding its credit groups in list order.
 */
package tv.standard.nebula.profile.about.data.remote.responses

data class CreditRowResponse(
    val groups: List<CreditGroupResponse>
)
