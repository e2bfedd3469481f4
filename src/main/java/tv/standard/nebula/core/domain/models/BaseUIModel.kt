package tv.standard.nebula.core.domain.models

/**
 * Common face of the content models shown in lists: the value a primary action uses (an id) and
 * a display name.
 */
interface BaseUIModel {
    val primaryActionData: String
    val name: String?
}
