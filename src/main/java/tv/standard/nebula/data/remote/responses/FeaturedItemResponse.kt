/*
 * Holds one featured entry decoded from JSON. @SerializedName maps snake_case keys such as
 * class_id and published_at onto Kotlin property names. Nested values like assets, engagement,
 * lessons and class decode into their own types, including the domain models Lesson and
 * NebulaClass.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass

/**
 * The key "id" fills uuid and "class_id" fills classUuid. Renaming a property keeps decoding
 * intact, but editing an annotation string changes which key is read. Only slug, uuid, classUuid
 * and featuredAssets are non-null. Defaults are 0 for both durations, null for rssUrl and false
 * for entitled.
 */
data class FeaturedItemResponse(
    @SerializedName("slug") val slug: String,
    @SerializedName("id") val uuid: String,
    @SerializedName("class_id") val classUuid: String,
    @SerializedName("title") val title: String?,
    @SerializedName("creator") val creator: String?,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("duration_to_complete") val durationToComplete: Int = 0,
    @SerializedName("published_at") val publishDate: OffsetDateTime?,
    @SerializedName("channel_title") val channel: String?,
    @SerializedName("assets") val featuredAssets: AssetsResponse,
    @SerializedName("description") val description: String?,
    @SerializedName("short_description") val shortDescription: String?,
    @SerializedName("channel_slug") val channelSlug: String?,
    @SerializedName("channel_id") val channelUuid: String?,
    @SerializedName("attributes") val attributes: List<String>?,
    @SerializedName("engagement") val engagement: Engagement?,
    @SerializedName("genre_category_title") val categoryTitle: String?,
    @SerializedName("category_slugs") val categorySlugs: List<String>?,
    @SerializedName("lesson_count") val lessonCount: Int?,
    @SerializedName("lessons") val lessons: List<Lesson>?,
    @SerializedName("class_slug") val classSlug: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName("class") val nebulaClass: NebulaClass?,
    @SerializedName("rss_url") val rssUrl: String? = null,
    @SerializedName("entitled") val entitled: Boolean? = false,
)
