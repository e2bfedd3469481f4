/*
 * Describes one class as a JSON object, with @SerializedName mapping snake_case keys such as
 * short_description, genre_category_title and lesson_count onto camelCase properties.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.data.remote.responses.AssetsResponse

/**
 * Unlike the lesson-free variant below, this one also holds a lessons list, declared to default to
 * empty, and has no mapping to a domain model; slug, id and categories are non-null types.
 */
data class NebulaClassResponse (
    val slug: String,
    val id: String,
    val title: String?,
    val description: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    val resources: String?,
    val assets: AssetsResponse?,
    @SerializedName("published_at")
    val publishedAt: OffsetDateTime?,
    val creator: String?,
    @SerializedName("genre_category_title")
    val genre: String?,
    @SerializedName("genre_category_slug")
    val genreSlug: String?,
    val categories: List<CategoryResponse>,
    @SerializedName("share_url")
    val shareUrl: String?,
    val engagement: EngagementResponse?,
    val lessons: List<LessonResponse> = listOf(),
    val duration: Int = 0,
    @SerializedName("lesson_count")
    val lessonCount: Int? = 0
)
