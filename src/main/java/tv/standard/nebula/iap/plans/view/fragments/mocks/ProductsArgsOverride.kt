/*
 * Discards the incoming arguments and returns fixed ProductsArgs with sku "basic" and product name
 * "Nebula" for mocked screens.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.nav.ProductsArgs

object ProductsArgsOverride : (ProductsArgs) -> ProductsArgs {
    override fun invoke(state: ProductsArgs): ProductsArgs {
        return ProductsArgs(
            sku = "basic",
            productName = "Nebula",
            productDescription = "Description",
        )
    }
}
