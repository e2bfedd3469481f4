/*
 * Callbacks for tapping an episode row, opening its options, or asking to edit it.
 */
package tv.standard.nebula.podcasts.content.view.adapters

import tv.standard.nebula.podcasts.content.domain.models.Episode

interface EpisodeSelectedListener {
    fun onEpisodeSelected(episode: Episode)
    fun showEpisodeOptions(episode: Episode)
    fun onEditRequested(episode: Episode)
}
