/*
 * Gson model of the reply to recording a lesson's progress. It carries the lesson's new progress,
 * and class_progress is nullable, so RecordLessonProgressResponseMapper supplies defaults when it
 * is missing.
 */
package tv.standard.nebula.classesShared.core.responses

import com.google.gson.annotations.SerializedName

data class RecordLessonProgressResponse(
    @SerializedName("class_slug")
    val classSlug: String,

    @SerializedName("lesson_slug")
    val lessonSlug: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("progress")
    val progress: Int,

    @SerializedName("completed")
    val completed: Boolean,

    @SerializedName("class_progress")
    val classProgress: NebulaClassProgressResponse?,
)
