package tv.standard.nebula.content.featured

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.domain.models.HeroContentType

/**
 * What a hero's thumbnail card shows for its content: image, avatar, title lines, badges and the
 * duration badge (only when duration is set).
 */
data class ThumbnailDetails(
    val contentType: HeroContentType,
    val thumbnailUrl: String?,
    val avatarUrl: String? = null,
    val thumbnailTitle: String,
    val thumbnailSubtitle: String? = null,
    val isOriginal: Boolean = false,
    val isPlus: Boolean = false,
    val isNebulaFirst: Boolean = false,
    val isClass: Boolean = false,
    val duration: Double? = null,
    val publishedAt: OffsetDateTime? = null,
)
