/*
 * Moves a hero pager forward one page every eight seconds, starting after an initial eight-second
 * wait, and loops until the calling coroutine is cancelled.
 */
package tv.standard.nebula.content.featured.view.views.composables

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import tv.standard.nebula.content.featured.view.views.getMiddlePage
import tv.standard.nebula.domain.models.Hero

@ExperimentalPagerApi
internal suspend fun autoScrollHeroPager(pagerState: PagerState, pageCount: Int, heroes: List<Hero>) {
    val heroIndicatorChangeIntervalInMilliSeconds = 8000L
    delay(heroIndicatorChangeIntervalInMilliSeconds)
    while (true) {
        var nextPage = 1 + pagerState.currentPage
        // Jump back to the middle before running out of pages
        if (nextPage >= pageCount - 1) {
            // With pageCount 100 and currentPage 98, nextPage is 99, which reaches 99, so the
            // pager jumps to the middle page.
            nextPage = heroes.getMiddlePage(pageCount)
        }
        // Only the scroll animation is switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            pagerState.animateScrollToPage(nextPage)
        }
        delay(heroIndicatorChangeIntervalInMilliSeconds)
    }
}
