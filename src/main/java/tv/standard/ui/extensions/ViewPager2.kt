/*
 * Sets a pager to horizontal paging, then hands it the given adapter.
 */
package tv.standard.ui.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun <T : RecyclerView.Adapter<*>> ViewPager2.horizontal(adapter: T) {
    orientation = ViewPager2.ORIENTATION_HORIZONTAL
    setAdapter(adapter)
}
