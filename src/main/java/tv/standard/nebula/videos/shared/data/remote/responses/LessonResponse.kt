/*
 * Gson model of one lesson as the API sends it, linking it to its class by slug and id and
 * optionally embedding that class without its lessons, plus the lesson's engagement.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import tv.standard.nebula.data.remote.responses.AssetsDetailResponse

/**
 * uuid and classUuid come from JSON id and class_id; order and both durations are plain ints,
 * while title, assets and shareUrl may be null.
 */
data class LessonResponse(
    val slug: String,
    @SerializedName("class_slug")
    val classSlug: String,
    @SerializedName("id")
    val uuid: String,
    @SerializedName("class_id")
    val classUuid: String,
    @SerializedName("class")
    val nebulaClass: NebulaClassWithoutLessonsResponse?,
    val order: Int,
    val title: String?,
    val duration: Int,
    @SerializedName("duration_to_complete")
    val durationToComplete: Int,
    val assets: AssetsDetailResponse?,
    val entitled: Boolean,
    val engagement: EngagementLessonResponse?,
    @SerializedName("share_url")
    val shareUrl: String?
)
