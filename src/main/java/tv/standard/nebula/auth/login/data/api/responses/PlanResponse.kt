/*
 * Gson model for one available plan and its purchasable products.
 */
package tv.standard.nebula.auth.login.data.api.responses

data class PlanResponse(
    val plan: String,
    val title: String,
    val description: String,
    val products: List<ProductResponse>
)
