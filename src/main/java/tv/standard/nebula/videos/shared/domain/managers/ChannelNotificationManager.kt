/*
 * Suspend operations that switch video and podcast notifications per channel ID, plus a call that
 * fetches the server's notifying channel IDs.
 */
package tv.standard.nebula.videos.shared.domain.managers

interface ChannelNotificationManager {
    suspend fun turnVideoNotificationsOn(channelId: String)
    suspend fun turnVideoNotificationsOff(channelId: String)
    suspend fun turnPodcastNotificationsOn(channelId: String)
    suspend fun turnPodcastNotificationsOff(channelId: String)
    suspend fun fetchServerNotifyingChannelIDs()
}
