/*
 * Holds the channel shown in a more-options dialog and applies follow, unfollow and notification
 * changes to it. initChannel publishes the given channel at once, then replaces it with one
 * fetched by id from the repository. Each action calls the following repository and then the
 * notification manager, builds an updated copy from the channel argument, publishes it both as
 * current state and wrapped in an Event, and then runs the caller's listener. If any call throws,
 * the error is printed, nothing is published and the listener is skipped.
 */
package tv.standard.nebula.content.dialogs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.core.common.Event
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

class ChannelMoreOptionsViewModel @Inject constructor(
    private val followingManager: FollowingRepository,
    @param:RemoteCache private val channelRepository: ChannelRepository,
    private val notificationsManager: ChannelNotificationManager,
) : ViewModel() {
    private val _channelLiveData = MutableLiveData<Channel>()
    val channelLiveData: LiveData<Channel> = _channelLiveData

    private val _updateEvent = MutableLiveData<Event<Channel>>()
    val updateChannelEventLiveData: LiveData<Event<Channel>> = _updateEvent


    fun initChannel(channel: Channel) {
        // Set before the fetch so observers see the passed-in channel at once; if the fetch fails,
        // this value stays.
        _channelLiveData.value = channel

        viewModelScope.launch {
            try {
                _channelLiveData.value = channelRepository.fetchWithId(channel.id)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    fun followChannel(channel: Channel, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                followingManager.follow(channel.id)
                // The repository takes id, while the notification manager takes channelId.
                notificationsManager.turnVideoNotificationsOn(channel.channelId)

                // Built from the argument rather than from channelLiveData, so it reflects
                // whatever state the caller passed in; following also sets subscribed.
                val updatedChannel = channel.copy(subscribed = true, following = true)

                _channelLiveData.value = updatedChannel
                _updateEvent.value = Event(content = updatedChannel)

                actionListener()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    fun unFollowChannel(channel: Channel, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                followingManager.unfollow(channel.id)
                notificationsManager.turnVideoNotificationsOff(channel.channelId)

                // Unfollowing also turns video notifications off, so both flags become false.
                val updatedChannel = channel.copy(subscribed = false, following = false)

                _channelLiveData.value = updatedChannel
                _updateEvent.value = Event(content = updatedChannel)

                actionListener()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    fun toggleNotificationsOnOff(channel: Channel, actionListener: () -> Unit) {
        viewModelScope.launch {
            try {
                // subscribed serves as the notifications flag: when it is true, notifications are
                // turned off and the published copy has subscribed false, and the reverse happens
                // when it is false.
                if (channel.subscribed) {
                    followingManager.toggleNotifications(false, channel.id)
                    notificationsManager.turnVideoNotificationsOff(channel.channelId)
                } else {
                    followingManager.toggleNotifications(true, channel.id)
                    notificationsManager.turnVideoNotificationsOn(channel.channelId)
                }

                // Only subscribed flips; following keeps the value passed in.
                _channelLiveData.value = channel.copy(subscribed = !channel.subscribed)
                _updateEvent.value = Event(content = channel.copy(subscribed = !channel.subscribed))

                actionListener()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
