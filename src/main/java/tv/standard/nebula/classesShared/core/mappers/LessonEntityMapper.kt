/*
 * Converts between the stored lesson entity and the domain Lesson in both directions by copying
 * each field across. The only renamed field is the identifier: lessonUuid on the entity and uuid
 * on the domain model.
 */
package tv.standard.nebula.classesShared.core.mappers

import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.repositories.Mapper

class LessonEntityMapper : Mapper<LessonEntity, Lesson>() {
    override fun map(from: LessonEntity): Lesson {
        return Lesson(
            slug = from.slug,
            classSlug = from.classSlug,
            uuid = from.lessonUuid,
            classUuid = from.classUuid,
            order = from.order,
            title = from.title,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            image = from.image,
            entitled = from.entitled,
            updatedAt = from.updatedAt,
            progress = from.progress,
            completed = from.completed,
            shareUrl = from.shareUrl,
            isDownloaded = from.isDownloaded,
            isDownloading = from.isDownloading,
        )
    }

    /**
     * Copies the same fields back, plus the two download flags. The lesson's own uuid becomes
     * lessonUuid, so a Lesson passed through map and then mapReverse keeps every field that map
     * sets.
     */
    override fun mapReverse(from: Lesson): LessonEntity {
        return LessonEntity(
            slug = from.slug,
            classSlug = from.classSlug,
            lessonUuid = from.uuid,
            classUuid = from.classUuid,
            order = from.order,
            title = from.title,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            image = from.image,
            entitled = from.entitled,
            updatedAt = from.updatedAt,
            progress = from.progress,
            completed = from.completed,
            shareUrl = from.shareUrl,
        ).apply {
            // The download flags are not passed in the constructor call, so they are assigned here
            // after construction. Removing these two lines would drop the Lesson's download and
            // downloading state when it is saved.
            isDownloaded = from.isDownloaded
            isDownloading = from.isDownloading
        }
    }
}
