/*
 * Ignores its input and returns legacyNebulaProducts[0], so that list must be non-empty.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.domain.models.Product

internal object LegacyFirstProduct : Function1<Product?, Product> {
   override operator fun invoke(product: Product?): Product = legacyNebulaProducts[0]
}
