/*
 * Wraps the list of items that make up one featured rail.
 */
package tv.standard.nebula.domain.models

data class FeaturedRail(val items: List<FeaturedRailItem>)
