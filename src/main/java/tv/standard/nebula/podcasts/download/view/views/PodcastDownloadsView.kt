/*
 * Screen contract for showing the episode list, an empty state, or already-downloaded and deletion
 * errors.
 */
package tv.standard.nebula.podcasts.download.view.views

import tv.standard.nebula.podcasts.content.domain.models.Episode

interface PodcastDownloadsView {
    fun showContentAlreadyDownloadedError()
    fun showDeletionError()
    fun showPodcasts(episodes: List<Episode>)
    fun showEmptyView()
}
