/*
 * Discards the incoming arguments and returns fixed ProductsArgs with sku "basic" and product name
 * "Nebula Legacy" for mocked screens.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.nav.ProductsArgs

object LegacyProductsArgsOverride : (ProductsArgs) -> ProductsArgs {
    override fun invoke(state: ProductsArgs): ProductsArgs {
        return ProductsArgs(
            sku = "basic",
            productName = "Nebula Legacy",
            productDescription = "Description",
        )
    }
}
