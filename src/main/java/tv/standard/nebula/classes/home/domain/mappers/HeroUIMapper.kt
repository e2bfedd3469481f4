/*
 * Turns a featured item into the classes hero model, using the original image of its mobile hero
 * asset. The banner is null when any link in that chain is missing.
 */
package tv.standard.nebula.classes.home.domain.mappers

import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem

class HeroUIMapper : Mapper<FeaturedItem, ClassesHeroUI>() {
    override fun map(from: FeaturedItem): ClassesHeroUI {
        return ClassesHeroUI(
            bannerHero = from.featuredAssets?.heroMobile?.original,
            url = from.url,
            slug = from.slug,
            title = from.title,
        )
    }
}
