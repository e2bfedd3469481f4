/*
 * Points the mock builder's set call at the productsResponse property of the given state, so
 * with() can replace that Async product list.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import kotlin.reflect.KProperty0
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

object ProductsResponseProperty : (ProductsState) -> KProperty0<Async<List<Product>>> {
    override fun invoke(state: ProductsState): KProperty0<Async<List<Product>>> {
        return state::productsResponse
    }
}
