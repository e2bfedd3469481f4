/*
 * Groups the hero entries and rails that make up one featured page.
 */
package tv.standard.nebula.data.remote.responses

data class FeaturedPageLayoutResponse(
    val heroes: List<HeroResponse>,
    val rails: List<RailResponse>,
)
