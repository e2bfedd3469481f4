/*
 * Describes a feed page by slug, uuid, title, type and content types, all required.
 */
package tv.standard.nebula.domain.models

data class FeaturedFeedPage(
    val slug: String,
    val uuid: String,
    val title: String,
    val type: String,
    val contentTypes: List<String>,
)
