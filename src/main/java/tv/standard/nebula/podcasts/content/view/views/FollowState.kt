/*
 * Follow-button display states: not followed, or following with or without the bell.
 */
package tv.standard.nebula.podcasts.content.view.views

enum class FollowState {
    NOT_FOLLOWED,
    FOLLOWING_BELL,
    FOLLOWING_NO_BELL
}
