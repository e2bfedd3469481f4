/*
 * Declares the callbacks a podcast search screen receives: loading toggles, podcast or episode
 * results, and an empty-results state.
 */
package tv.standard.nebula.content.search.view.views

import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

interface SearchPodcastsView {
    fun showLoading()
    fun hideLoading()
    fun showPodcasts(podcasts: List<Podcast>)
    fun showEpisodes(episodes: List<Episode>)
    fun showEmptyResults()
}
