/*
 * Category record whose mutable type defaults to the video category string.
 */
package tv.standard.nebula.videos.shared.domain.models

data class Category(
    val externalId: String,
    val slug: String,
    val title: String,
    var type: String = CategoryType.VIDEO_CATEGORY.type
)
