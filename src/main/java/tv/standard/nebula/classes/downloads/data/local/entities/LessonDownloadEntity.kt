/*
 * Stores one Room row per downloaded lesson, with the embedded LessonEntity's columns flattened
 * beside the download URL, state flags, completion time and HLS flag.
 */
package tv.standard.nebula.classes.downloads.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity

/**
 * The composite key gives each user their own row for the same lesson slug, so a repeated
 * slug-user pair addresses one existing row.
 */
@Entity(tableName = "LessonDownload", primaryKeys = ["lessonSlug", "userId"])
data class LessonDownloadEntity(
    val lessonSlug: String,
    val userId: String,

    @Embedded
    var lesson: LessonEntity,

    var downloadUrl: String,

    var isDownloaded: Boolean = false,

    var isDownloading: Boolean = false,

    @ColumnInfo(name = "downloaded_at")
    var downloadedAt: OffsetDateTime? = null,

    var isHlsDownload: Boolean = true
)
