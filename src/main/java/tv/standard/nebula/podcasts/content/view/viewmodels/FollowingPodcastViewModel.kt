/*
 * Flips whether the user follows a podcast and reports the outcome to a weakly held view.
 * toggleFollowingState picks the unfollow or follow use case from the podcast's current flag. On
 * success it starts the notification change in its own coroutine and hands the view an updated
 * copy. On failure it names the command that failed. init supplies the view that results are sent
 * to.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase
import tv.standard.nebula.podcasts.content.view.views.FollowingPodcastView
import tv.standard.nebula.videos.following.domain.models.FollowingCommand
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager

class FollowingPodcastViewModel @Inject constructor(
    private val followPodcastUseCase: FollowPodcastUseCase,
    private val unFollowPodcastUseCase: UnFollowPodcastUseCase,
    private val notificationsManager: ChannelNotificationManager,
) : ViewModel() {

    /**
     * Held weakly so this view model, which can outlive its view, does not keep the view in memory.
     */
    private var view: WeakReference<FollowingPodcastView>? = null

    /**
     * Call before toggleFollowingState so its results have a view to go to; a later call replaces
     * the earlier view.
     */
    fun init(view: FollowingPodcastView) {
        this.view = WeakReference(view)
    }

    /**
     * The command is the inverse of the podcast's flag: a followed podcast gets UNFOLLOW. Following
     * also turns the show's podcast notifications on, unfollowing turns them off.
     */
    fun toggleFollowingState(podcast: Podcast) {
        if (podcast.following) {
            unFollowPodcastUseCase(viewModelScope, podcast.uuid) { result ->
                result.either({
                    // Nothing is copied on failure; the view only learns which command failed.
                    it.printStackTrace()
                    unwrap(view) { view -> view.onErrorCommand(FollowingCommand.UNFOLLOW) }
                }) {
                    // Launched separately, and runCatching drops any error, so a notification
                    // failure never undoes the unfollow and the view is told of success without
                    // waiting for it.
                    viewModelScope.launch {
                        runCatching { notificationsManager.turnPodcastNotificationsOff(podcast.podcastSlug) }
                    }
                    // Both flags drop together: following=true, subscribed=true becomes false,
                    // false, with every other field kept by copy.
                    unwrap(view) { view ->
                        view.onSuccessfulCommand(
                            FollowingCommand.UNFOLLOW,
                            podcast.copy(following = false, subscribed = false)
                        )
                    }
                }
            }
        } else {
            followPodcastUseCase(viewModelScope, podcast.uuid) { result ->
                result.either({
                    it.printStackTrace()
                    unwrap(view) { view -> view.onErrorCommand(FollowingCommand.FOLLOW) }
                }) {
                    viewModelScope.launch {
                        runCatching { notificationsManager.turnPodcastNotificationsOn(podcast.podcastSlug) }
                    }
                    // Mirror of the unfollow branch: following also sets subscribed, so false,
                    // false becomes true, true.
                    unwrap(view) { view ->
                        view.onSuccessfulCommand(
                            FollowingCommand.FOLLOW,
                            podcast.copy(following = true, subscribed = true)
                        )
                    }
                }
            }
        }
    }
}
