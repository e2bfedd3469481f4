/*
 * Ignores the current products response and returns a Success holding the whole
 * legacyNebulaProducts list.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import tv.standard.nebula.iap.plans.domain.models.Product

object ProductsResponseSuccess : (Async<List<Product>>) -> Async<List<Product>> {
    override fun invoke(it: Async<List<Product>>): Async<List<Product>> {
        return Success(legacyNebulaProducts)
    }
}
