/*
 * One available plan as Gson decodes it, with its store products.
 */
package tv.standard.nebula.iap.shared.data.remote.responses

data class PlanResponse(
    val plan: String,
    val title: String,
    val description: String,
    val products: List<ProductResponse>,
)
