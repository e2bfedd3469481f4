/*
 * Holds one cached feature in the shape FeatureEntityMapper converts to and from the domain model.
 */
package tv.standard.nebula.content.common.data.cache.local.models

import org.threeten.bp.OffsetDateTime

data class FeatureEntity(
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
