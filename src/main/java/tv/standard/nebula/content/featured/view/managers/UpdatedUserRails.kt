package tv.standard.nebula.content.featured.view.managers

import kotlinx.coroutines.flow.StateFlow

/**
 * The user's personalized rail sections (such as Watch Later) by rail id, as the home page
 * observes them.
 */
class UpdatedUserRails(
    val personalizedRailSections: StateFlow<Map<String, PersonalizedRailSection<*>>>,
)
