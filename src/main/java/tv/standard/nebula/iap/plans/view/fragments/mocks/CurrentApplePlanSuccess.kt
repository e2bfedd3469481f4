/*
 * Ignores the subscription response it is given and returns a Success holding a single plan built
 * by currentApplePlan().
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import tv.standard.nebula.iap.plans.domain.models.Subscription

object CurrentApplePlanSuccess : (Async<List<Subscription>>) -> Async<List<Subscription>> {
    override fun invoke(it: Async<List<Subscription>>): Async<List<Subscription>> {
        return Success(listOf(currentApplePlan()))
    }
}
