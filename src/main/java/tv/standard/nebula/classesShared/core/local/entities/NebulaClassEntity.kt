/*
 * Room table row for one class, storing its descriptive text, creator, genre and share details
 * alongside follow state and aggregate progress.
 */
package tv.standard.nebula.classesShared.core.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

/**
 * Keyed by slug alone, so each class slug maps to at most one row; the OffsetDateTime column needs
 * a Room TypeConverter.
 */
@Entity(tableName = "NebulaClass")
data class NebulaClassEntity(
    @PrimaryKey val slug: String,
    val classUuid: String,
    val title: String?,
    val description: String?,
    val shortDescription: String?,
    val resources: String?,
    val image: String?,
    val publishedAt: OffsetDateTime?,
    val creator: String?,
    val genreCategoryTitle: String?,
    val genreCategorySlug: String?,
    val shareUrl: String?,
    val following: Boolean,
    val watchNext: String?,
    val progress: Int = 0,
    val duration: Int = 0,
    val completed: Boolean = false
)
