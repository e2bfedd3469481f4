/*
 * Follows or unfollows a podcast and reports progress and the new state to an EngagementView.
 * initViewModel attaches the view through a WeakReference, so the view model does not keep it
 * reachable, and every view update then goes through unwrap. toggleFollow picks the follow or
 * unfollow use case from the current state. Each result comes back to a handler that sets the
 * follow view.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase
import tv.standard.nebula.podcasts.content.view.views.EngagementView

class EngagementViewModel @Inject constructor(
    private val followPodcastUseCase: FollowPodcastUseCase,
    private val unFollowPodcastUseCase: UnFollowPodcastUseCase
) : ViewModel() {

    private var view: WeakReference<EngagementView>? = null

    fun initViewModel(view: EngagementView) {
        this.view = WeakReference(view)
    }

    /**
     * isFollowing is the state before the toggle, so true runs unfollow and false runs follow. An
     * empty podcastId does nothing, not even show the loading indicator.
     */
    fun toggleFollow(podcastId: String, isFollowing: Boolean) {
        if (podcastId.isNotEmpty()) {
            unwrap(view) { it.showFollowLoading() }
            if (isFollowing) {
                unFollowPodcastUseCase(viewModelScope, podcastId) { result ->
                    unwrap(view) { it.hideFollowLoading() }
                    result.either({
                        it.printStackTrace()
                        // Restore the previous follow state on failure
                        unwrap(view) { view -> view.updateFollowView(isFollowing) }
                    }) { handleUnFollowSuccess(it) }
                }
            } else {
                followPodcastUseCase(viewModelScope, podcastId) { result ->
                    unwrap(view) { it.hideFollowLoading() }
                    result.either({
                        it.printStackTrace()
                        // Restore the previous follow state on failure
                        unwrap(view) { view -> view.updateFollowView(isFollowing) }
                    }) { handleFollowSuccess(it) }
                }
            }
        }
    }

    private fun handleFollowSuccess(status: Boolean) {
        unwrap(view) { it.updateFollowView(status) }
    }

    /**
     * The unfollow status is inverted before it reaches the view, so a true result shows the
     * podcast as not followed. handleFollowSuccess passes its status through unchanged.
     */
    private fun handleUnFollowSuccess(status: Boolean) {
        unwrap(view) { it.updateFollowView(!status) }
    }
}
