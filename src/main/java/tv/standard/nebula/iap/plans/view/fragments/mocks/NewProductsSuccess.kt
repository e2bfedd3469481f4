/*
 * Value function for productsResponse in NewProductsMock that ignores the current Async and
 * returns Success(newNebulaProducts) every time.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

import tv.standard.nebula.iap.plans.domain.models.Product

internal object NewProductsSuccess : Function1<Async<List<Product>>, Async<List<Product>>> {
   override operator fun invoke(it: Async<List<Product>>): Async<List<Product>> = Success(newNebulaProducts)
}
