package tv.standard.nebula.videos.shared.view.mappers

/**
 * Which banner size a mapper picks from the featured assets.
 */
enum class ThumbnailType {
    HERO,
    FEATURED,
    HERO_TV,
    LESSON_TV,
    LESSON,
}
