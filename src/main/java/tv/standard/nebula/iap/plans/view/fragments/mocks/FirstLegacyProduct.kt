/*
 * Ignores the incoming product and always returns the first entry of legacyNebulaProducts as the
 * selection.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.domain.models.Product

object FirstLegacyProduct : (Product?) -> Product {
    override fun invoke(product: Product?): Product {
        return legacyNebulaProducts[0]
    }
}
