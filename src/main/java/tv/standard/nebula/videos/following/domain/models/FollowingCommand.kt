/*
 * Names four actions: following, unfollowing, and switching notifications on or off.
 */
package tv.standard.nebula.videos.following.domain.models

enum class FollowingCommand {
    FOLLOW,
    UNFOLLOW,
    TURN_ON_NOTIFICATIONS,
    TURN_OFF_NOTIFICATIONS,
}
