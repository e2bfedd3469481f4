package tv.standard.nebula.core.domain.models

/**
 * Which classes a classes list shows.
 */
enum class ClassesFilter {
    ALL_CLASSES,
    SAVED_ONLY,
    IN_PROGRESS,
}
