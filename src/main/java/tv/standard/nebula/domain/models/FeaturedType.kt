/*
 * Maps each constant to the lowercase string key it matches against.
 */
package tv.standard.nebula.domain.models

enum class FeaturedType(val type: String) {
    HEROES("heroes"), LATEST_VIDEOS("latest_videos"), PODCAST_CHANNELS(
        "podcast_channels"
    ),
    FEATURED_CREATORS("featured_creators"), VIDEO_CHANNELS("video_channels"),
    /**
     * Both keys drop the featured prefix, so comparing against name instead of type would not
     * match.
     */
    FEATURED_CLASSES("classes"), FEATURED_LESSONS("lessons");

}
