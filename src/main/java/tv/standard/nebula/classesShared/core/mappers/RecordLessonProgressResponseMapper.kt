/*
 * Turns the server's reply to a lesson progress update into the RecordLessonProgress model. It
 * flattens the optional nested class progress into two plain fields.
 */
package tv.standard.nebula.classesShared.core.mappers

import tv.standard.nebula.classesShared.core.RecordLessonProgress
import tv.standard.nebula.classesShared.core.responses.RecordLessonProgressResponse
import tv.standard.nebula.core.domain.repositories.Mapper

class RecordLessonProgressResponseMapper : Mapper<RecordLessonProgressResponse, RecordLessonProgress>() {
    /**
     * When class_progress is absent, the class-level values fall back to 0 and false. For example,
     * a reply with progress 40 and no class_progress yields classProgress 0 and classCompleted
     * false.
     */
    override fun map(from: RecordLessonProgressResponse): RecordLessonProgress {
        return RecordLessonProgress(
            classSlug = from.classSlug,
            lessonSlug = from.lessonSlug,
            updatedAt = from.updatedAt,
            progress = from.progress,
            completed = from.completed,
            classProgress = from.classProgress?.progress ?: 0,
            classCompleted = from.classProgress?.completed ?: false,
        )
    }
}
