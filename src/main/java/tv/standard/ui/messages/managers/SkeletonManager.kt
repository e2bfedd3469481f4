/*
 * Declares placeholder skeleton layouts shown over a view or inside a RecyclerView, removed by one
 * argument-free call.
 */
package tv.standard.ui.messages.managers

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface SkeletonManager {
    fun showSkeleton(recyclerView: View, @LayoutRes skeletonLayout: Int)
    fun showSkeletonInRecycler(recyclerView: RecyclerView, @LayoutRes skeletonLayout: Int)
    fun hideSkeleton()
}
