/*
 * Value function for productsResponse that discards the current Async and always returns Success
 * wrapping legacyNebulaProducts, as LegacyProductsMock applies it.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

import tv.standard.nebula.iap.plans.domain.models.Product

internal object LegacyProductsSuccess : Function1<Async<List<Product>>, Async<List<Product>>> {
   override operator fun invoke(it: Async<List<Product>>): Async<List<Product>> = Success(legacyNebulaProducts)
}
