package tv.standard.nebula.content.common.view.models

/**
 * The kind of content a section shows. railContentTypeString is the content type the featured
 * API gives a rail of this kind; HERO has no rail of its own.
 */
enum class SectionType(
    val railContentTypeString: String,
    val isRailSupported: Boolean,
    val isRailSupportedTv: Boolean,
) {
    VIDEO("video_episodes", true, true),
    CHANNEL("video_channels", true, true),
    PODCAST("podcast_channels", true, false),
    EPISODE("podcast_episodes", true, false),
    CLASS("classes", true, true),
    LESSON("lessons", true, true),
    HERO("heroes", false, false),
}
