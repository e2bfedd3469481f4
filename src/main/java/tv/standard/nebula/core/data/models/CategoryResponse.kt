package tv.standard.nebula.core.data.models

/**
 * Response object for category
 */
data class CategoryResponse(
    val id: String,
    val slug: String,
    val title: String
)
