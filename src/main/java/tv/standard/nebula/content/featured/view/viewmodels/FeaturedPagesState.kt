/*
 * Mavericks state for featured pages: the Async response, Uninitialized at first, and a plain list
 * of page options, empty at first.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.domain.models.FeaturedFeedPage

data class FeaturedPagesState(
    val pagesResponse: Async<List<FeaturedFeedPage>> = Uninitialized,
    val featuredPagesOptions: List<FeaturedFeedPage> = listOf()
) : MavericksState
