/*
 * Holds a page's heroes, rails and a load-failure flag, plus a string-to-RailSize helper.
 */
package tv.standard.nebula.domain.models

/**
 * With no arguments this is an empty layout whose load has not failed.
 */
data class FeaturedPageLayout(
    val heroes: List<Hero> = emptyList(),
    val rails: List<Rail> = emptyList(),
    val hasPageLoadingFailed: Boolean = false,
)

/**
 * Delegates to RailSize.fromString, so unknown strings are handled however that method handles
 * them.
 */
fun String.toRailSize(): RailSize = RailSize.fromString(this)
