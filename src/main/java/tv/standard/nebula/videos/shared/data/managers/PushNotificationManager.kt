/*
 * Keeps a set of channel IDs that have notifications on, cached in memory and saved in preferences
 * under one key. The init block loads the saved set, fetchServerNotifyingChannelIDs replaces it
 * from the push repository's library slugs when online, and the four toggle methods call the
 * repository first and then update the set. Video and podcast toggles share the same set, and if a
 * repository call throws, the set is left unchanged.
 */
package tv.standard.nebula.videos.shared.data.managers

import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.push.data.PushRepository
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager

class PushNotificationManager(
    private val networkManager: NetworkManager,
    private val pushRepository: PushRepository,
    private val preferenceManager: PreferenceManager,
) : ChannelNotificationManager {

    /**
     * Replaced in init by the decoded instance, so later edits change that object.
     */
    private var channelIdsNotifying = mutableSetOf<String>()

    init {
        if (preferenceManager.has(PREF_CHANNELS_NOTIFY)) {
            val encodeChannels =
                preferenceManager.get(PREF_CHANNELS_NOTIFY, EncodeChannels::class.java)
            // A null decode falls back to an empty set.
            channelIdsNotifying = encodeChannels?.channels ?: mutableSetOf()
        }
    }

    override suspend fun fetchServerNotifyingChannelIDs() {
        // check network
        if (networkManager.hasInternetConnection().not())
            // Offline, the cached set stays as is and nothing is saved.
            return

        val librarySlugs = pushRepository.loadLibrarySlugs()
        // Clearing first drops channels now off on the server: cached {a, b} with only a on gives
        // {a}.
        channelIdsNotifying.clear()
        for (librarySlug in librarySlugs) {
            if (librarySlug.isNotificationOn) {
                channelIdsNotifying.add(librarySlug.channelSlug)
            }
        }
        updateChannelsPreferences()
    }

    override suspend fun turnVideoNotificationsOff(channelId: String) {
        pushRepository.unsubscribeFromVideoChannel(channelId)
        // true means remove the channel from the set.
        updateChannels(channelId, true)
    }

    override suspend fun turnVideoNotificationsOn(channelId: String) {
        pushRepository.subscribeToVideoChannel(channelId)
        updateChannels(channelId, false)
    }

    override suspend fun turnPodcastNotificationsOff(channelId: String) {
        pushRepository.unsubscribeFromPodcastChannel(channelId)
        updateChannels(channelId, true)
    }

    override suspend fun turnPodcastNotificationsOn(channelId: String) {
        pushRepository.subscribeToPodcastChannel(channelId)
        updateChannels(channelId, false)
    }

    private fun updateChannelsPreferences() {
        preferenceManager.save(EncodeChannels(channelIdsNotifying), PREF_CHANNELS_NOTIFY)
    }

    /**
     * Saves only when membership actually changes, so a repeated on or off call writes nothing.
     */
    private fun updateChannels(channelId: String, shouldRemove: Boolean) {
        if (shouldRemove) {
            if (channelIdsNotifying.contains(channelId)) {
                channelIdsNotifying.remove(channelId)
                updateChannelsPreferences()
            }
        } else {
            if (channelIdsNotifying.contains(channelId).not()) {
                channelIdsNotifying.add(channelId)
                updateChannelsPreferences()
            }
        }
    }

    companion object {
        const val PREF_CHANNELS_NOTIFY = "PREF_CHANNELS_NOTIFY"
    }

    /**
     * Wraps the set so it is saved and loaded as one object.
     */
    data class EncodeChannels(val channels: MutableSet<String>)
}
