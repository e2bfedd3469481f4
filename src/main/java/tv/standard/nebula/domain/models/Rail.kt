/*
 * Immutable description of one content rail; size defaults to SMALL, isFallback to true, and
 * flair, buttonText and backgroundImageUrl to null.
 */
package tv.standard.nebula.domain.models

data class Rail(
    val type: String,
    val size: RailSize = RailSize.SMALL,
    val id: String,
    val title: String,
    val description: String?,
    val flair: String? = null,
    val buttonText: String? = null,
    val backgroundImageUrl: String? = null,
    val isFallback: Boolean = true,
    val viewAll: String?,
    val collection: String?,
    val attributes: List<String>
)
