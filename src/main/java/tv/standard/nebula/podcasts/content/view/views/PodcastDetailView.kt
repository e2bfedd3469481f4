package tv.standard.nebula.podcasts.content.view.views

import tv.standard.nebula.domain.models.Podcast

/**
 * A missing podcast id is reported separately from a general load failure.
 */
interface PodcastDetailView {
    fun showLoading()
    fun hideLoading()
    fun showLoadError()
    fun showMissingPodcastIdError()
    fun showPodcast(podcast: Podcast)
}
