/*
 * Callback through which a screen receives a single category to display.
 */
package tv.standard.nebula.videos.playlist.view.views

import tv.standard.nebula.videos.shared.domain.models.Category

interface CategoryView {
    fun showCategory(category: Category)
}
