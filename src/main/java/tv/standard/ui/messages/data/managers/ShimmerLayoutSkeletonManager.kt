package tv.standard.ui.messages.data.managers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import tv.standard.ui.R
import tv.standard.ui.messages.managers.SkeletonManager

/**
 * Shows a shimmering skeleton layout while content loads, using [ShimmerLayout].
 *
 * - showSkeleton puts the skeleton in the view's place in its parent (same index, layout params
 *   and id); hideSkeleton puts the view back.
 * - showSkeletonInRecycler gives the list an adapter of skeleton rows; hideSkeleton gives the list
 *   back the adapter it had, unless another adapter was set meanwhile.
 *
 * One skeleton is shown at a time: showing another hides the first. Hiding when nothing is shown
 * does nothing.
 */
class ShimmerLayoutSkeletonManager @Inject constructor() : SkeletonManager {

    private var hideShownSkeleton: (() -> Unit)? = null

    override fun showSkeleton(recyclerView: View, @LayoutRes skeletonLayout: Int) {
        hideSkeleton()
        val sourceView = recyclerView
        val parent = sourceView.parent as? ViewGroup ?: return

        val shimmerLayout = buildShimmerLayout(sourceView.context)
        LayoutInflater.from(sourceView.context).inflate(skeletonLayout, shimmerLayout, true)
        shimmerLayout.id = sourceView.id

        val index = parent.indexOfChild(sourceView)
        val layoutParams = sourceView.layoutParams
        parent.removeViewAt(index)
        parent.addView(shimmerLayout, index, layoutParams)
        shimmerLayout.startShimmerAnimation()

        hideShownSkeleton = {
            shimmerLayout.stopShimmerAnimation()
            val currentParent = shimmerLayout.parent as? ViewGroup
            if (currentParent != null) {
                val currentIndex = currentParent.indexOfChild(shimmerLayout)
                currentParent.removeViewAt(currentIndex)
                currentParent.addView(sourceView, currentIndex, layoutParams)
            }
        }
    }

    override fun showSkeletonInRecycler(recyclerView: RecyclerView, @LayoutRes skeletonLayout: Int) {
        hideSkeleton()
        val originalAdapter = recyclerView.adapter
        val skeletonAdapter = SkeletonAdapter(skeletonLayout)
        recyclerView.adapter = skeletonAdapter

        hideShownSkeleton = {
            if (recyclerView.adapter === skeletonAdapter) {
                recyclerView.adapter = originalAdapter
            }
        }
    }

    override fun hideSkeleton() {
        hideShownSkeleton?.invoke()
        hideShownSkeleton = null
    }

    /**
     * [SKELETON_ITEM_COUNT] rows of the skeleton layout, each shimmering.
     */
    private class SkeletonAdapter(@LayoutRes private val skeletonLayout: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(skeletonLayout, parent, false)
            val shimmerLayout = buildShimmerLayout(parent.context)
            shimmerLayout.layoutParams = RecyclerView.LayoutParams(
                itemView.layoutParams.width,
                itemView.layoutParams.height
            )
            shimmerLayout.addView(itemView)
            return object : RecyclerView.ViewHolder(shimmerLayout) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ShimmerLayout).startShimmerAnimation()
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder.itemView as ShimmerLayout).stopShimmerAnimation()
        }

        override fun getItemCount(): Int = SKELETON_ITEM_COUNT
    }

    private companion object {
        const val SKELETON_ITEM_COUNT = 10
        const val SHIMMER_ANGLE = 30
        const val SHIMMER_DURATION_MS = 3_000

        fun buildShimmerLayout(context: Context) = ShimmerLayout(context).apply {
            setShimmerColor(ContextCompat.getColor(context, R.color.secondarySystemBackground))
            setShimmerAngle(SHIMMER_ANGLE)
            setShimmerAnimationDuration(SHIMMER_DURATION_MS)
        }
    }
}
