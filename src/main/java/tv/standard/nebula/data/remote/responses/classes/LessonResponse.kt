/*
 * Gson decodes one lesson from JSON into this model, mapping snake_case keys such as class_slug
 * onto camelCase properties and nesting the class, images and engagement as their own response
 * types.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import tv.standard.nebula.data.remote.responses.ImagesDetailResponse

/**
 * The JSON id key fills uuid and class_id fills classUuid, so the property names differ from the
 * payload's.
 */
data class LessonResponse(
    val slug: String,
    @SerializedName("class_slug") val classSlug: String,
    @SerializedName("id") val uuid: String,
    @SerializedName("class_id") val classUuid: String,
    @SerializedName("class_lesson_count") val lessonCount: Int = 0,
    @SerializedName("class_title") val classTitle: String?,
    val creator: String?,
    @SerializedName("class") val nebulaClass: NebulaClassWithoutLessonsResponse?,
    val order: Int,
    val title: String?,
    val duration: Int,
    @SerializedName("duration_to_complete") val durationToComplete: Int,
    val images: ImagesDetailResponse?,
    val entitled: Boolean = true,
    val engagement: EngagementLessonResponse?,
    @SerializedName("share_url") val shareUrl: String?,
)
