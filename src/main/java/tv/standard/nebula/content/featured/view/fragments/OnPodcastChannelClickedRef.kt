/*
 * Adapts the fragment into a Podcast callback, delegating each clicked podcast channel straight to
 * onPodcastChannelClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.domain.models.Podcast

internal class OnPodcastChannelClickedRef(private val fragment: FeaturedFragment) :
    (Podcast) -> Unit {
    override fun invoke(podcast: Podcast) {
        fragment.onPodcastChannelClicked(podcast)
    }
}
