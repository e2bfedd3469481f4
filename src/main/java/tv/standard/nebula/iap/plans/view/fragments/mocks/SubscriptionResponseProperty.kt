/*
 * Points the mock builder's set call at the subscriptionResponse property of the given state, so
 * with() can swap in a canned Async list of subscriptions.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import kotlin.reflect.KProperty0
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

object SubscriptionResponseProperty : (ProductsState) -> KProperty0<Async<List<Subscription>>> {
    override fun invoke(state: ProductsState): KProperty0<Async<List<Subscription>>> {
        return state::subscriptionResponse
    }
}
