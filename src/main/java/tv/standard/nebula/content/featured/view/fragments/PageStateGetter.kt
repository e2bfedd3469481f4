/*
 * A shared selector that reads a FeaturedPageState and returns its page property as an Async,
 * leaving the state unchanged.
 */
package tv.standard.nebula.content.featured.view.fragments

import com.airbnb.mvrx.Async
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPageState

internal object PageStateGetter : (FeaturedPageState) -> Async<*> {
    override fun invoke(state: FeaturedPageState): Async<*> {
        return state.page
    }

}
