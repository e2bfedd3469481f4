/*
 * Three display states: not followed, or followed with or without bell.
 */
package tv.standard.nebula.videos.following.view.custom

enum class FollowState {
    NOT_FOLLOWED,
    FOLLOWING_BELL,
    FOLLOWING_NO_BELL,
}
