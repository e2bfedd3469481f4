/*
 * Callback for a view-all action, given an optional url and the section model.
 */
package tv.standard.nebula.content.featured.view.listeners

import tv.standard.nebula.content.common.view.models.SectionUI

interface ViewAllClickListener {
    fun onViewAllClick(url: String?, model: SectionUI)
}
