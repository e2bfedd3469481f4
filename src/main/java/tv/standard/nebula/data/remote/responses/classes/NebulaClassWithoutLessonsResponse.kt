/*
 * Holds a class payload that has no lesson list and converts it into the domain NebulaClass. The
 * response is bound from JSON through Gson's SerializedName keys. toNebulaClass then copies the
 * descriptive fields across, renaming genre and genreSlug to genreCategoryTitle and
 * genreCategorySlug.
 */
package tv.standard.nebula.data.remote.responses.classes

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.data.remote.responses.ImagesDetailResponse

data class NebulaClassWithoutLessonsResponse(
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
    val duration: Int = 0,
    @SerializedName("lesson_count")
    val lessonCount: Int? = 0,
) {
    /**
     * images, publishedAt, categories and engagement are not passed, so the returned NebulaClass
     * gets none of them from this response.
     */
    fun toNebulaClass(): NebulaClass {
        // lessonCount may be null and is handed over unchanged, while duration is passed as a
        // plain Int that defaults to 0 when the constructor default applies.
        return NebulaClass(
            slug = slug,
            id = id,
            title = title,
            description = description,
            shortDescription = shortDescription,
            resources = resources,
            creator = creator,
            genreCategoryTitle = genre,
            genreCategorySlug = genreSlug,
            shareUrl = shareUrl,
            duration = duration,
            lessonCount = lessonCount,
        )
    }
}
