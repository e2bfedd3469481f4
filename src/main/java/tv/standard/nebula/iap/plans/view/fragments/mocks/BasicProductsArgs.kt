/*
 * Mock ProductsArgs factory that ignores the incoming args and always returns the same three fixed
 * values.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.nav.ProductsArgs

internal object BasicProductsArgs : Function1<ProductsArgs, ProductsArgs> {
   override operator fun invoke(state: ProductsArgs): ProductsArgs = ProductsArgs("basic", "Nebula", "Description")
}
