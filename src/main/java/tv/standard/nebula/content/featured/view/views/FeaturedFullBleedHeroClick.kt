/*
 * Click handler that passes the captured hero's url and title, in that order, to onHeroClicked.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.domain.models.Hero

@Suppress("ktlint")
internal class FeaturedFullBleedHeroClick(
    private val hero: Hero,
    private val onHeroClicked: (url: String, title: String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onHeroClicked(hero.url, hero.title)
    }
}
