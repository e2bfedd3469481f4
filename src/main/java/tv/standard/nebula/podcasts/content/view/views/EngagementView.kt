/*
 * Contract for a view showing follow status and its loading state.
 */
package tv.standard.nebula.podcasts.content.view.views

interface EngagementView {
    fun updateFollowView(isFollowing: Boolean)
    fun showFollowLoading()
    fun hideFollowLoading()
}
