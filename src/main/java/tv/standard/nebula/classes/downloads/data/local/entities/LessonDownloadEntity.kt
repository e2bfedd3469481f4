package tv.standard.nebula.classes.downloads.data.local.entities

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity

/**
 * Download record for one lesson and user. Leaving out isHlsDownload marks the record as an HLS
 * download.
 */
data class LessonDownloadEntity(
    val lessonSlug: String,
    val userId: String,

    var lesson: LessonEntity,

    var downloadUrl: String,

    var isDownloaded: Boolean = false,

    var isDownloading: Boolean = false,

    var downloadedAt: OffsetDateTime? = null,

    var isHlsDownload: Boolean = true
)
