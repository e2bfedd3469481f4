/*
 * Callbacks a screen implements so BrowsePodcastsViewModel can push loaded categories or report a
 * load failure.
 */
package tv.standard.nebula.podcasts.browse.view.views

import tv.standard.nebula.videos.browse.domain.models.CategoryUI

interface BrowsePodcastsView {
    fun showLoading()
    fun hideLoading()
    fun showCategories(categories: List<CategoryUI>)
    fun showLoadFailure()
}
