package tv.standard.nebula.content.featured.view.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import tv.standard.nebula.core.domain.models.VideoDetail

sealed class PersonalizedRailSection<T>(val itemType: PersonalizedItemType) {
    private val _railItems = MutableStateFlow<List<T>>(emptyList())
    val railItems: StateFlow<List<T>> = _railItems

    /**
     * Returns true when item matches id; removeItem uses it to find the entry.
     */
    abstract fun keySelector(id: String, item: T): Boolean

    fun addItem(item: T) {
        _railItems.update { // Keep it running until the operation is finished.
                oldList -> // The current list value.
            listOf(item) + oldList // The new list to replace.
        }
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun addItems(items: List<T>) {
        _railItems.update { // Keep it running until the operation is finished.
                _ ->        // The current list value. We are not interested in it in this case because we are adding a new list
            items           // The new list to replace.
        }
    }

    /**
     * Removes only the first match; an unknown id leaves the list unchanged.
     */
    fun removeItem(id: String) {
        _railItems.update { oldList ->
            oldList.firstOrNull { keySelector(id, it) }
                ?.let { oldList - it }
                ?: oldList
        }
    }

    class WatchLaterSection : PersonalizedRailSection<VideoDetail>(PersonalizedItemType.WatchLater){
        override fun keySelector(id: String, item: VideoDetail): Boolean {
            return item.possibleDownloadId() == id
        }
    }
}
