/*
 * Draws one page of the endless hero pager by mapping the page number to a hero. It then picks the
 * hero layout from the hero's data.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.runtime.Composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

import tv.standard.nebula.domain.models.Hero
import tv.standard.ui.formatters.DateAndDurationFormatter

@OptIn(ExperimentalPagerApi::class)
internal class FeaturedFullBleedHomeHeroPage(
    private val heroes: List<Hero>,
    private val onHeroClicked: (heroId: String, urlSlug: String) -> Unit,
    private val formatter: DateAndDurationFormatter
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Pages wrap around the hero list so the pager can scroll endlessly
        val hero = heroes[page % heroes.size]
        // A hero with a content type uses the newer layout, which also gets the date and duration
        // formatter.
        if (hero.contentType != null) {
            HomepageHeroV2(onHeroClicked, hero, formatter)
        } else {
            HomepageHeroV1(onHeroClicked, hero)
        }
    }
}
