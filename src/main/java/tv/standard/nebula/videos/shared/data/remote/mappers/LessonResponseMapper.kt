package tv.standard.nebula.videos.shared.data.remote.mappers

import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.classes.LessonResponse

/**
 * Maps one lesson response to a Lesson.
 */
class LessonResponseMapper : Mapper<LessonResponse, Lesson>() {
    override fun map(from: LessonResponse): Lesson {
        // Progress defaults to 0 and completion to false when engagement or its progress is
        // absent.
        return Lesson(
            slug = from.slug,
            classSlug = from.classSlug,
            uuid = from.uuid,
            classUuid = from.classUuid,
            order = from.order,
            title = from.title,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            image = from.images?.thumbnail?.getFullSizeUrl(true),
            updatedAt = from.engagement?.updatedAt,
            progress = from.engagement?.progress?.progress ?: 0,
            completed = from.engagement?.progress?.completed ?: false,
            shareUrl = from.shareUrl,
            entitled = from.entitled,
            // Without an embedded class, a minimal one is built from the lesson's class fields
            nebulaClass = if (from.nebulaClass != null) {
                from.nebulaClass?.toNebulaClass()
            } else {
                // This fallback sets only slug, id, title, lesson count and creator. Every other
                // NebulaClass field keeps its default.
                NebulaClass(
                    slug = from.classSlug,
                    id = from.classUuid,
                    title = from.classTitle,
                    lessonCount = from.lessonCount,
                    creator = from.creator
                )
            }
        )
    }
}
