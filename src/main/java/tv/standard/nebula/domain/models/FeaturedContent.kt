/*
 * Describes a featured section: a title, its items and optional metadata.
 */
package tv.standard.nebula.domain.models

/**
 * type has no default, so callers must pass it, even as null.
 */
data class FeaturedContent(
    val id: String? = null,
    val type: FeaturedType?,
    val title: String,
    val items: List<FeaturedItem>,
    val viewAllUrl: String? = null,
    val description: String? = null,
    val attributes: List<String> = emptyList(),
)
