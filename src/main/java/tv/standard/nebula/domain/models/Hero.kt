/*
 * A data holder whose heroType is derived from its attributes strings on every read. Only
 * constructor values take part in equality and copy.
 */
package tv.standard.nebula.domain.models

import tv.standard.nebula.data.remote.responses.ImagesDetail

data class Hero(
    val id: String,
    val attributes: List<String>,
    val title: String,
    val images: ImagesDetail,
    val buttonText: String,
    val altText: String,
    val shortDescription: String?,
    val flair: String?,
    val url: String,
    val content: HeroContent?,
    val contentType: String?
) {
    val heroType: HeroType?
        get() {
            // The branch order sets priority: attributes ["nebula_plus", "nebula_originals"] yield
            // Originals because that check runs before Plus.
            return when {
                // An empty list and a list with no known tag both give null.
                attributes.isEmpty() -> null
                attributes.contains("nebula_originals") -> HeroType.Originals
                attributes.contains("nebula_first") -> HeroType.First
                attributes.contains("nebula_plus") -> HeroType.Plus
                attributes.contains("nebula_classes") -> HeroType.Classes
                else -> null
            }
        }
}
