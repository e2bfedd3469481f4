/*
 * Builds a domain Plan from a plan response, mapping the plan id, title and description. Price
 * tag, active flag and legacy and unreclaimable flags keep their defaults.
 */
package tv.standard.nebula.iap.plans.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.shared.data.remote.responses.PlanResponse
import tv.standard.nebula.iap.shared.data.remote.responses.ProductResponse

class PlanResponseMapper : Mapper<PlanResponse, Plan>() {
    /**
     * Each product response becomes one Product, keeping order and count; an empty product list
     * gives an empty list.
     */
    override fun map(from: PlanResponse) = Plan(
        id = from.plan,
        name = from.title,
        caption = from.description,
        products = from.products.map { it: ProductResponse ->
            Product(productId = it.productId, period = it.period, isLegacy = it.isLegacy)
        }
    )
}
