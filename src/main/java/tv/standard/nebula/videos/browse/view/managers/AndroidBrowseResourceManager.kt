/*
 * Supplies the browse label for all creators from Android string resources.
 */
package tv.standard.nebula.videos.browse.view.managers

import android.content.Context
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.videos.browse.domain.managers.BrowseResourceManager

class AndroidBrowseResourceManager(private val context: Context) : BrowseResourceManager {
    /**
     * Resolved once, on first read, then cached; later locale changes are not picked up.
     */
    override val allCreators: String by lazy { context.getString(R.string.item_browse_all_creators) }
}
