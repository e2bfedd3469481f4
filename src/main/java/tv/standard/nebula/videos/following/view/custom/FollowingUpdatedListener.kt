/*
 * Callbacks through which FollowingLayoutView reports follow and notification changes.
 */
package tv.standard.nebula.videos.following.view.custom

import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface FollowingUpdatedListener {
    fun followingUpdated()
    fun notificationUpdated(channel: ChannelUI)
}
