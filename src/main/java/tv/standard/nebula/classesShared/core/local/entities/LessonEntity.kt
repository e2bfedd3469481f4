/*
 * Room table row for one lesson in a class, combining catalogue metadata with the viewer's
 * progress and completion flags.
 */
package tv.standard.nebula.classesShared.core.local.entities

import androidx.room.Entity
import androidx.room.Ignore
import org.threeten.bp.OffsetDateTime

/**
 * The composite key lets one lesson slug exist under several classes without collision.
 */
@Entity(tableName = "Lesson", primaryKeys = ["slug", "classSlug"])
data class LessonEntity(
    val slug: String,
    val classSlug: String,
    val lessonUuid: String,
    val classUuid: String,
    val order: Int = 0,
    val title: String?,
    val duration: Int = 0,
    val durationToComplete: Int = 0,
    val image: String?,
    val entitled: Boolean = false,
    val updatedAt: OffsetDateTime?,
    val progress: Int = 0,
    val completed: Boolean = false,
    val shareUrl: String?
) {
    /**
     * Not persisted, so both download flags start false for every row Room loads.
     */
    @Ignore
    var isDownloading = false

    @Ignore
    var isDownloaded = false
}
