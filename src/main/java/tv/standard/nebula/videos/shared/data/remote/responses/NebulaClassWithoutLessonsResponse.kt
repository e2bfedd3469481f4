/*
 * Describes one class as a JSON object without its lessons and converts it into the domain
 * NebulaClass through toNebulaClass. The genre and genreSlug properties are filled from the
 * genre_category_title and genre_category_slug keys.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.data.remote.responses.AssetsResponse

data class NebulaClassWithoutLessonsResponse (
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
    val duration: Int = 0,
    @SerializedName("lesson_count")
    val lessonCount: Int? = 0
) {
    /**
     * Copies the fields field by field, renaming genre and genreSlug to genreCategoryTitle and
     * genreCategorySlug; assets, publishedAt, categories, engagement and lessonCount are not
     * passed on.
     */
    fun toNebulaClass(): NebulaClass {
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
            duration = duration
        )
    }
}
