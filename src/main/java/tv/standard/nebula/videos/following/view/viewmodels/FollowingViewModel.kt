/*
 * Drives follow, unfollow and video-notification changes for a channel from a screen. The public
 * toggles pick a FollowingCommand from the channel's current flags and store the channel and
 * command in fields. They then dispatch to a private method that calls FollowingRepository and
 * ChannelNotificationManager through launchSafeAndThen, whose completion blocks update the
 * ChannelUI flags, report to the weakly held FollowingView and clear the stored channel.
 * followUnFollowChannel reports through a caller-supplied listener instead of the view. Call init
 * before any toggle so there is a view to report to.
 */
package tv.standard.nebula.videos.following.view.viewmodels

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.extensions.launchSafeAndThen
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.following.domain.models.FollowingCommand
import tv.standard.nebula.videos.following.view.views.FollowingView
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class FollowingViewModel @Inject constructor(
    private val followingRepository: FollowingRepository,
    private val notificationsManager: ChannelNotificationManager,
) : ViewModel() {

    /**
     * Set by execute before dispatch and read in the completion blocks, so each report names the
     * command most recently executed; reading it before any assignment throws.
     */
    private lateinit var commandInExecution: FollowingCommand

    /**
     * Held weakly so this ViewModel does not keep the view alive; null until init runs.
     */
    private var view: WeakReference<FollowingView>? = null
    /**
     * The pending command's channel, stored only when empty and cleared by each private command's
     * completion blocks, so a toggle made while one is pending still acts on the first channel.
     */
    private var channel: ChannelUI? = null

    fun init(view: FollowingView) {
        this.view = WeakReference(view)
    }

    /**
     * A followed channel is unfollowed with notifications off, otherwise followed with
     * notifications on. The flag changes only after both calls, listener runs only in the success
     * block, and the error block restores the starting value.
     */
    fun followUnFollowChannel(channelUI: ChannelUI, listener: (ChannelUI) -> Unit) {
        when (channelUI.following) {
            true -> {
                launchSafeAndThen({
                    followingRepository.unfollow(channelUI.channelId)
                    notificationsManager.turnVideoNotificationsOff(channelUI.slug)
                }, {
                    channelUI.following = false
                    listener.invoke(channelUI)
                }, {
                    channelUI.following = true
                })
            }

            false -> {
                launchSafeAndThen({
                    followingRepository.follow(channelUI.channelId)
                    notificationsManager.turnVideoNotificationsOn(channelUI.slug)
                }, {
                    channelUI.following = true
                    listener.invoke(channelUI)
                }, {
                    channelUI.following = false
                })
            }
        }
    }

    /**
     * Example: following = true yields UNFOLLOW, which reaches unFollow and, on success, sets
     * following to false.
     */
    fun toggleFollowingState(channel: ChannelUI) {
        if (this.channel == null) this.channel = channel

        val command = when (channel.following) {
            true -> FollowingCommand.UNFOLLOW
            false -> FollowingCommand.FOLLOW
        }

        execute(command)
    }

    fun toggleNotificationState(channel: ChannelUI) {
        if (this.channel == null) this.channel = channel

        // The subscribed flag is treated here as the notification state.
        val command = when (channel.subscribed) {
            true -> FollowingCommand.TURN_OFF_NOTIFICATIONS
            false -> FollowingCommand.TURN_ON_NOTIFICATIONS
        }

        execute(command)
    }

    private fun execute(command: FollowingCommand) {
        commandInExecution = command
        when (command) {
            FollowingCommand.FOLLOW -> follow()
            FollowingCommand.UNFOLLOW -> unFollow()
            FollowingCommand.TURN_ON_NOTIFICATIONS -> turnOnNotifications()
            FollowingCommand.TURN_OFF_NOTIFICATIONS -> turnOffNotifications()
        }
    }

    private fun follow() {
        // Does nothing when no channel is stored.
        channel?.let { managedChannel ->
            launchSafeAndThen({
                followingRepository.follow(managedChannel.channelId)
                notificationsManager.turnVideoNotificationsOn(managedChannel.slug)
            }, {
                // Here the flag is set before view.unwrap, whereas the other commands set their
                // flag inside the unwrap block.
                managedChannel.following = true
                view.unwrap { it.onSuccessfulCommand(commandInExecution, managedChannel) }
                // Clearing on both outcomes lets the next toggle store a new channel.
                channel = null
            }, {
                view.unwrap { it.onErrorCommand(commandInExecution) }
                channel = null
            })
        }
    }

    private fun unFollow() {
        channel?.let { managedChannel ->
            launchSafeAndThen({
                followingRepository.unfollow(managedChannel.channelId)
                notificationsManager.turnVideoNotificationsOff(managedChannel.slug)
            }, {
                view.unwrap {
                    managedChannel.following = false
                    it.onSuccessfulCommand(commandInExecution, managedChannel)
                }
                channel = null
            }, {
                view.unwrap { it.onErrorCommand(commandInExecution) }
                channel = null
            })
        }
    }

    /**
     * Changes only notifications and leaves following as it is.
     */
    private fun turnOnNotifications() {
        channel?.let { managedChannel ->
            launchSafeAndThen({
                notificationsManager.turnVideoNotificationsOn(managedChannel.slug)
            }, {
                view.unwrap {
                    managedChannel.subscribed = true
                    it.onSuccessfulCommand(commandInExecution, managedChannel)
                }
                channel = null
            }, {
                view.unwrap { it.onErrorCommand(commandInExecution) }
                channel = null
            })
        }
    }

    private fun turnOffNotifications() {
        channel?.let { managedChannel ->
            launchSafeAndThen({
                notificationsManager.turnVideoNotificationsOff(managedChannel.slug)
            }, {
                view.unwrap {
                    managedChannel.subscribed = false
                    it.onSuccessfulCommand(commandInExecution, managedChannel)
                }
                channel = null
            }, {
                view.unwrap { it.onErrorCommand(commandInExecution) }
                channel = null
            })
        }
    }
}
