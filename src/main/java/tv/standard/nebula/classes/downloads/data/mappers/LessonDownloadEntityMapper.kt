/*
 * Converts between a stored lesson-download row and the shared LessonEntity in both directions,
 * filling the row's user id from the value given at construction.
 */
package tv.standard.nebula.classes.downloads.data.mappers

import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.core.domain.repositories.Mapper

class LessonDownloadEntityMapper(
    private val userId: String?
) : Mapper<LessonDownloadEntity, LessonEntity>() {

    /**
     * Rebuilds a new LessonEntity from the embedded lesson's fields, taking the slug from the
     * row's key column rather than the embedded lesson.
     */
    override fun map(from: LessonDownloadEntity): LessonEntity {
        return with(from) {
            LessonEntity(
                slug = lessonSlug,
                classSlug = lesson.classSlug,
                lessonUuid = lesson.lessonUuid,
                classUuid = lesson.classUuid,
                order = lesson.order,
                title = lesson.title,
                duration = lesson.duration,
                durationToComplete = lesson.durationToComplete,
                image = lesson.image,
                entitled = lesson.entitled,
                updatedAt = lesson.updatedAt,
                progress = lesson.progress,
                completed = lesson.completed,
                shareUrl = lesson.shareUrl
            ).apply {
                // The row's own download flags override whatever the embedded lesson carried, so
                // the result reflects the download table's state.
                isDownloading = from.isDownloading
                isDownloaded = from.isDownloaded
            }
        }
    }

    /**
     * Keeps the passed entity as the embedded lesson, stores an empty user id when none is known,
     * and leaves downloadUrl empty with default flags (not downloaded, not downloading, no
     * timestamp, HLS), so a row built here carries no download location.
     */
    override fun mapReverse(from: LessonEntity): LessonDownloadEntity {
        return LessonDownloadEntity(
            lessonSlug = from.slug,
            userId = userId ?: "",
            lesson = from,
            downloadUrl = "",
        )
    }
}
