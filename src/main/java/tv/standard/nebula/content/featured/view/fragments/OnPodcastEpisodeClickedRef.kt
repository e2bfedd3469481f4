/*
 * Lets podcast episode clicks be passed around as a function, relaying each Episode to the
 * fragment's onPodcastEpisodeClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.podcasts.content.domain.models.Episode

internal class OnPodcastEpisodeClickedRef(private val fragment: FeaturedFragment) :
    (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        fragment.onPodcastEpisodeClicked(episode)
    }
}
