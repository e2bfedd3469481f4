/*
 * Builds a grid of poster images: a set number of rows, each a horizontally scrolling strip of a
 * fixed number of cells, with every strip scrolled endlessly by an animation. The constructor
 * reads rows and cells from the XML attributes and builds every row up front. loadContent then
 * fills the cells from a URL list, appends copies of each row's first half, and starts one
 * animator per row. The railAnimators list is cancelled on detach and restarted on attach only
 * after content has loaded.
 */
package tv.standard.ui.view.custom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import tv.standard.ui.R
import tv.standard.ui.databinding.LayoutLandingRailViewBinding
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

/**
 * Used as the divisor that makes alternate rows scroll in opposite directions.
 */
private const val ROW_PAIR = 2
private const val ALPHA_DURATION = 2000L
private const val CORNER_RADIUS = 8
private const val SCROLL_DURATION = 15000L
/**
 * Offset added to the row index to form each row layout's id, so row 0 gets id 100 and row 1 gets
 * id 101.
 */
private const val ROW_ID_ADDITION = 100

class LandingRailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutLandingRailViewBinding
    /**
     * Holds the original cells in row order: row 0's cells first, then row 1's. Clones are never
     * added here, so loadContent only indexes the original cells.
     */
    private val images = mutableListOf<ImageView>()
    /**
     * Holds one animator per row once content has loaded. While it is empty, no content has been
     * shown, and onAttachedToWindow relies on that.
     */
    private val railAnimators = mutableListOf<ObjectAnimator>()
    private val rows: Int
    private val cells: Int

    init {
        binding = LayoutLandingRailViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LandingRailView,
            defStyleAttr,
            defStyleRes
        )
        // Both values default to 1 when the attribute is absent. They fix how many views exist for
        // the life of the view.
        rows = typedArray.getInt(R.styleable.LandingRailView_rows, 1)
        cells = typedArray.getInt(R.styleable.LandingRailView_cells, 1)
        typedArray.recycle()

        setupView()
    }

    private fun setupView() {
        // Rows are added in order, so a row's child index in railRootLayout equals its row index.
        // recoverLayoutAt and startRailAnimations depend on this.
        for (rowIndex in 0..<rows) {
            val anotherView = generateRow(rowIndex)
            binding.railRootLayout.addView(anotherView)
        }
    }

    /**
     * Returns a scroll view whose only child is the row's LinearLayout, which is the shape
     * recoverLayoutAt expects.
     */
    private fun generateRow(row: Int): HorizontalScrollView {
        val horizontalView = LinearLayout(context)
        horizontalView.id = row + ROW_ID_ADDITION
        horizontalView.orientation = LinearLayout.HORIZONTAL

        for (cellIndex in 0..<cells) {
            val imagePosterForThisCell = generateCell()
            images.add(imagePosterForThisCell)
            horizontalView.addView(imagePosterForThisCell)
        }

        val horizontalScrollView = HorizontalScrollView(context).apply {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            setLayoutParams(layoutParams)
            isHorizontalScrollBarEnabled = false
            // Swallow touches so the rail can only be moved by its animation
            setOnTouchListener { view, motionEvent -> true }
            addView(horizontalView)
        }

        return horizontalScrollView
    }

    private fun generateCell(): ImageView {
        val margin = resources.getDimensionPixelSize(R.dimen.marginXSmall)
        val landingRailWidth = resources.getDimensionPixelSize(R.dimen.landingRailWidth)
        val imageView = ImageView(context)
        val param = LinearLayout.LayoutParams(
            landingRailWidth,
            imageView.resources.getDimensionPixelSize(R.dimen.landingRailHeight)
        )
        param.setMargins(margin, margin, margin, margin)
        imageView.setLayoutParams(param)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return imageView
    }

    fun loadContent(content: List<String>) {
        if (content.isEmpty()) return
        // With 2 rows of 3 cells and 4 URLs, images 0 to 5 get contents 0, 1, 2, 3, 0, 1.
        images.forEachIndexed { index, imageView ->
            // Wrap around the content when there are more cells than items
            val contentIndex = if (index < content.size) {
                index
            } else {
                // Same as index % content.size: with 5 items, index 7 gives 7 - 1 * 5 = 2. An
                // empty list returns early, before this division.
                index - (index / content.size) * content.size
            }

            // The URL is kept in the tag so cloneChildren can copy it onto the appended cells.
            imageView.tag = content[contentIndex]
            imageView.download(content[contentIndex], NebulaCornerType.All(8))

            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = ALPHA_DURATION
            fadeIn.fillAfter = true
            imageView.startAnimation(fadeIn)

        }
        // Cloning runs first, so each row already holds its copies when its animation starts.
        cloneChildren()
        startRailAnimations()
    }

    private fun startRailAnimations() {
        // Cancelling the old animators first keeps repeated loads or reattaches from stacking
        // several animators on one scroll view.
        railAnimators.forEach { it.cancel() }
        railAnimators.clear()
        for (row in 0..<rows) {
            val horizontalScrollView =
                binding.railRootLayout.getChildAt(row) as HorizontalScrollView
            val linearLayout = recoverLayoutAt(row)

            // Even rows scroll forward, odd rows scroll backward
            val animator: ObjectAnimator
            // Rows 0, 2 and so on move from the row's left edge to its right edge. Odd rows start
            // scrolled toward the end and move back to the left edge.
            if (row % ROW_PAIR == 0) {
                horizontalScrollView.scrollTo(linearLayout.left, 0)
                animator = ObjectAnimator.ofInt(
                    horizontalScrollView, "scrollX", linearLayout.right
                )
            } else {
                horizontalScrollView.scrollTo(horizontalScrollView.right + linearLayout.right, 0)
                animator = ObjectAnimator.ofInt(
                    horizontalScrollView, "scrollX", linearLayout.left
                )
            }

            animator.duration = SCROLL_DURATION
            // Each cycle jumps back to its starting scrollX and runs linearly for 15 seconds.
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.interpolator = LinearInterpolator()
            animator.start()
            railAnimators.add(animator)
        }
    }

    // Appends copies of the first half of each row's cells, reusing their image urls
    private fun cloneChildren() {
        for (row in 0..<rows) {
            val horizontalLayout = recoverLayoutAt(row)
            // Removes the copies added by an earlier load, so copies don't pile up across calls.
            // After this step, childCount equals cells.
            if (horizontalLayout.childCount > cells) {
                horizontalLayout.removeViews(cells, horizontalLayout.childCount - cells)
            }
            // Integer division: with 6 cells, 3 copies are added for a row of 9 views. With 1
            // cell, no copies are added.
            val originalChildCount = horizontalLayout.childCount / 2
            for (index in 0..<originalChildCount) {
                val originalView = horizontalLayout.getChildAt(index)
                val cachedTag = originalView.tag as? String ?: ""
                val imageView = generateCell()
                imageView.tag = cachedTag
                imageView.download(cachedTag, NebulaCornerType.All(8))
                horizontalLayout.addView(imageView)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only if content has loaded; before that, there is nothing to scroll.
        if (railAnimators.isNotEmpty()) {
            startRailAnimations()
        }
    }

    override fun onDetachedFromWindow() {
        // The animators are cancelled but kept in the list, so onAttachedToWindow can tell that
        // they must be restarted.
        railAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    /**
     * Valid only for positions from 0 up to rows, and only for rows as built by generateRow.
     */
    private fun recoverLayoutAt(position: Int): LinearLayout {
        val horizontalScrollView = binding.railRootLayout.getChildAt(position) as HorizontalScrollView
        return horizontalScrollView.children.first() as LinearLayout
    }
}
