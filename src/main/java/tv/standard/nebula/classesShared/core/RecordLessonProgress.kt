/*
 * Holds one lesson's progress update together with its class's progress and completion.
 */
package tv.standard.nebula.classesShared.core

data class RecordLessonProgress(
    val classSlug: String,
    val lessonSlug: String,
    val updatedAt: String,
    val progress: Int,
    val completed: Boolean,
    val classProgress: Int,
    val classCompleted: Boolean
)
