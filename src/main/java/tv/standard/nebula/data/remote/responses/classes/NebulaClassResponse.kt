/*
 * Describes one class as returned by the remote API, lessons included, so a JSON payload can be
 * bound to it field by field. Gson's SerializedName maps snake_case keys such as
 * short_description, genre_category_slug and share_url onto camelCase properties.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.data.remote.responses.ImagesDetailResponse

/**
 * Only slug, id and categories are non-null; lessons, duration and lessonCount have Kotlin
 * defaults of an empty list, 0 and 0.
 */
data class NebulaClassResponse(
    val slug: String,
    val id: String,
    val title: String?,
    val description: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    val resources: String?,
    @SerializedName("images")
    val images: ImagesDetailResponse?,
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
    val lessons: List<LessonResponse> = emptyList(),
    val duration: Int = 0,
    @SerializedName("lesson_count")
    val lessonCount: Int? = 0,
)
