/*
 * Holds personalized rail sections in a state flow map keyed by caller-chosen ids, and routes
 * watch-later adds and removals to the matching section. Only adding or clearing sections emits a
 * new map; item changes surface on each section's own railItems flow.
 */
package tv.standard.nebula.content.featured.view.managers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import tv.standard.nebula.core.domain.models.VideoDetail

class PersonalizedSectionManager @Inject constructor() {
    private val _personalizedRailSections =
        MutableStateFlow<Map<String, PersonalizedRailSection<*>>>(mutableMapOf())

    val personalizedRailSections: StateFlow<Map<String, PersonalizedRailSection<*>>> =
        _personalizedRailSections

    /**
     * Reusing an id replaces the earlier section under that key.
     */
    fun <R> addPersonalizedRailSection(id: String, railSection: PersonalizedRailSection<R>) {
        _personalizedRailSections.update { oldMap ->
            (oldMap + (id to railSection)).toMutableMap()
        }
    }

    fun addToWatchLater(item: VideoDetail) {
       // Picks the first watch-later section in map order; when there is none, addItem receives
       // null and does nothing.
       personalizedRailSections.value.values.firstOrNull { it.itemType == PersonalizedItemType.WatchLater }.also {
           addItem(it, item)
       }
    }

    private fun <R> addItem(section: PersonalizedRailSection<*>?, item: R) {
        when(section){
            is PersonalizedRailSection.WatchLaterSection -> {
                // Items that are not VideoDetail are dropped without error.
                if (item !is VideoDetail) return
                section.addItem(item)
            }
            else -> return
        }
    }

    fun removeFromWatchLater(itemId: String) {
        personalizedRailSections.value.values.firstOrNull { it.itemType == PersonalizedItemType.WatchLater }
            ?.removeItem(itemId)
    }

    fun removeItem(railId: String, itemId: String) {
        personalizedRailSections.value[railId]?.removeItem(itemId)
    }

    fun clearSections() {
        _personalizedRailSections.update {
            mutableMapOf()
        }
    }
}
