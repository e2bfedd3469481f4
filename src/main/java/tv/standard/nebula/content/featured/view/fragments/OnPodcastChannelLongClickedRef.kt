/*
 * A Podcast callback holding the fragment, forwarding every long-pressed podcast channel unchanged
 * to its onPodcastChannelLongClicked method.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.domain.models.Podcast

internal class OnPodcastChannelLongClickedRef(private val fragment: FeaturedFragment) :
    (Podcast) -> Unit {
    override fun invoke(podcast: Podcast) {
        fragment.onPodcastChannelLongClicked(podcast)
    }
}
