/*
 * Callbacks for opening a podcast or showing its options menu.
 */
package tv.standard.nebula.podcasts.content.view.adapters

import tv.standard.nebula.domain.models.Podcast

interface PodcastInteractionListener {
    fun openPodcast(podcast: Podcast)
    fun openShowOptionsMenu(podcast: Podcast)
}
