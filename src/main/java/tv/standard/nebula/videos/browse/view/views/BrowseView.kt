/*
 * Receives the sorted, mapped category list from BrowseViewModel for display.
 */
package tv.standard.nebula.videos.browse.view.views

import tv.standard.nebula.videos.browse.domain.models.CategoryUI

interface BrowseView {
    fun showCategories(playList: List<CategoryUI>)
}
