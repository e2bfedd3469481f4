/*
 * Asks the injected use cases to follow or unfollow a podcast, running them in the view model's
 * scope. On success, it publishes a copy of the podcast with its following flag changed, then
 * calls the caller's callback.
 */
package tv.standard.nebula.content.dialogs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.usecases.FollowPodcastUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.UnFollowPodcastUseCase

class PodcastShowMoreOptionsViewModel @Inject constructor(
    private val followPodcastUseCase: FollowPodcastUseCase,
    private val unFollowPodcastUseCase: UnFollowPodcastUseCase,
) : ViewModel() {

    /**
     * Holds only the podcast changed most recently here; observers get no value until a follow or
     * unfollow succeeds.
     */
    private val _podcast = MutableLiveData<Podcast>()
    val podcastLiveData: LiveData<Podcast> = _podcast

    fun follow(podcast: Podcast, actionListener: () -> Unit) {
        followPodcastUseCase(viewModelScope, podcast.uuid) { result ->
            // Failures are ignored
            result.either({ }, { success ->
                _podcast.value = podcast.copy(following = true)
                // Runs after the value is set, so the listener can read the updated podcast.
                actionListener.invoke()
            })
        }
    }

    fun unFollow(podcast: Podcast, actionListener: () -> Unit) {
        unFollowPodcastUseCase(viewModelScope, podcast.uuid) { result ->
            // Failures are ignored
            result.either({ }, { success ->
                _podcast.value = podcast.copy(following = false)
                actionListener.invoke()
            })
        }
    }
}
