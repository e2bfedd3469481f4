/*
 * Contract for a screen listing episodes, with loading, empty, general error and authorization
 * error states.
 */
package tv.standard.nebula.podcasts.content.view.views

import tv.standard.nebula.podcasts.content.domain.models.Episode

interface EpisodesView {

    fun showEpisodes(episodesList: List<Episode>)
    fun showLoading()
    fun hideLoading()
    fun showEpisodesError()
    fun showAuthorizationError()
    fun showEmptyEpisodes()
}
