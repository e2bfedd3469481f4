/*
 * Moves the hero pager forward one page every 8000 ms in an endless loop that stops only when the
 * calling coroutine is cancelled. The first move also waits a full interval.
 */
package tv.standard.nebula.content.featured.view.views

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tv.standard.nebula.domain.models.Hero

@OptIn(ExperimentalPagerApi::class)
@Suppress("ktlint")
internal suspend fun autoScrollHeroes(
    pagerState: PagerState,
    pageCount: Int,
    heroes: List<Hero>
) {
    delay(8000)
    while (true) {
        // With pageCount 10, current page 7 gives 8, which is kept because 8 < 9. Current page 8
        // gives 9, which is not below 9, so the target becomes getMiddlePage's result.
        val nextPage = pagerState.currentPage + 1
        // Jump back to the middle page before the pager reaches its last page
        val nextPageIndex = if (nextPage < pageCount - 1) {
            nextPage
        } else {
            heroes.getMiddlePage(pageCount)
        }
        // The animation runs on Main whatever dispatcher the caller uses. It suspends until the
        // scroll ends, so each pause begins after the animation finishes.
        withContext(Dispatchers.Main) {
            pagerState.animateScrollToPage(nextPageIndex)
        }
        delay(8000)
    }
}
