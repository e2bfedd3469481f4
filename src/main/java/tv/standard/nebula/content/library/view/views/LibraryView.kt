/*
 * Declares what the library screen must render: loading start and end, an error, sections, an
 * empty state, or all podcasts.
 */
package tv.standard.nebula.content.library.view.views

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.domain.models.Podcast

interface LibraryView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showLibrary(sections: ArrayList<SectionUI>)
    fun showEmptyView()
    fun showAllPodcasts(podcastsList: List<Podcast>?)
}
