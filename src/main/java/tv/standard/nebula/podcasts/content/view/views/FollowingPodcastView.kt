package tv.standard.nebula.podcasts.content.view.views

import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.videos.following.domain.models.FollowingCommand

/**
 * On error only the command is passed, so implementations must keep the podcast themselves.
 */
interface FollowingPodcastView {
    fun onSuccessfulCommand(command: FollowingCommand, podcast: Podcast)
    fun onErrorCommand(command: FollowingCommand)
}
