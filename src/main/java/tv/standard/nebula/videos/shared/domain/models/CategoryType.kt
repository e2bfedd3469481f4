/*
 * Two category kinds, each holding the string stored in Category.type.
 */
package tv.standard.nebula.videos.shared.domain.models

enum class CategoryType(val type: String) {
    VIDEO_CATEGORY("video_channel"),
    PODCAST_CATEGORY("podcast_channel")
}
