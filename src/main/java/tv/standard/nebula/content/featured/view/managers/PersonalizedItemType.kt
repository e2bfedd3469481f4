/*
 * Closed set of personalized item kinds, each carrying a string id.
 */
package tv.standard.nebula.content.featured.view.managers

sealed class PersonalizedItemType(val id: String) {
    object WatchLater : PersonalizedItemType("watch_later")
}
