/*
 * Featured item record with a ThreeTen backport update time; priority, thumbnail, feature type and
 * content ID may be null.
 */
package tv.standard.nebula.videos.shared.domain.models

import org.threeten.bp.OffsetDateTime

data class Feature(
    val id: String,
    val updatedAt: OffsetDateTime,
    val title: String,
    val friendlyTitle: String,
    val order: Int,
    val priority: String?,
    val thumbnail: String?,
    val featureType: String?,
    val contentId: String?
)
