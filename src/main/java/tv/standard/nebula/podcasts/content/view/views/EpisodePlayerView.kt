/*
 * Contract for a player screen that fills in an episode, its show and category, lists upcoming
 * episodes, and toggles loading.
 */
package tv.standard.nebula.podcasts.content.view.views

import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

interface EpisodePlayerView {
    fun setupEpisode(episode: Episode)
    fun setupPodcastShow(podcast: Podcast)
    fun showNextEpisodes(episodes: List<Episode>)
    fun hideNextEpisodes()
    fun showCategory(category: String)
    fun showLoading()
    fun hideLoading()
}
