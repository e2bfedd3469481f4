/*
 * An immutable data holder for a single rail entry, with structural equality and copy from the
 * data class. Text fields such as description may be null, and publishedAt may be absent; the
 * three flags default to false when not supplied.
 */
package tv.standard.nebula.domain.models

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.data.remote.responses.ImagesDetail

/**
 * Callers that omit isPlus, isNebulaFirst or isOriginal get false for each, so only explicit true
 * values mark an item.
 */
data class FeaturedRailItem(
    val id: String,
    val type: String,
    val attributes: List<String>?,
    val categories: List<String>,
    val channelId: String,
    val channelSlug: String,
    val channelTitle: String,
    val description: String?,
    val duration: Long,
    val durationToComplete: Long,
    val freeSampleEligible: Boolean,
    val images: ImagesDetail,
    val publishedAt: OffsetDateTime?,
    val shareUrl: String,
    val shortDescription: String?,
    val slug: String,
    val title: String,
    val isPlus: Boolean = false,
    val isNebulaFirst: Boolean = false,
    val isOriginal: Boolean = false,
)
