/*
 * A function-typed Episode handler whose single job is passing each long-pressed episode,
 * unchanged, to the fragment's onPodcastEpisodeLongClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.podcasts.content.domain.models.Episode

internal class OnPodcastEpisodeLongClickedRef(private val fragment: FeaturedFragment) :
    (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        fragment.onPodcastEpisodeLongClicked(episode)
    }
}
