/*
 * Pairs a channel slug with whether notifications are switched on for it.
 */
package tv.standard.nebula.push.data

data class LibrarySlug(
    val channelSlug: String,
    val isNotificationOn: Boolean
)
