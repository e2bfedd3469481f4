/*
 * pageChangeCallback records the page and scroll fraction, redraws, then passes the same event on
 * to the one optional listener. dataObserver asks for a new layout when the page count can change.
 * onMeasure and onDraw read the count from the bound pager's adapter each time, so nothing is
 * drawn until a pager with pages is bound. setCurrentItem needs a bound pager.
 */
package tv.standard.ui.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the bound [ViewPager2], centred in the view. The dot of the
 * current page is filled; the fill slides between dots while the pages scroll.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PageIndicator {

    private val density = resources.displayMetrics.density
    /**
     * At density 2.0 the radius is 8px and the gap 16px.
     */
    private val radius = DOT_RADIUS_DP * density
    private val gap = DOT_GAP_DP * density

    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = PAGE_COLOR
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = FILL_COLOR
    }

    private var viewPager: ViewPager2? = null
    private var listener: ViewPager2.OnPageChangeCallback? = null
    private var currentPage = 0
    /**
     * Fraction from 0 to 1 that the scroll has moved from currentPage toward the next page; 0 when
     * settled.
     */
    private var pageOffset = 0f

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // position is the page on the left of the scroll, so currentPage plus the fraction
            // places the fill between two dots.
            currentPage = position
            pageOffset = positionOffset
            invalidate()
            listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
            pageOffset = 0f
            invalidate()
            listener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            listener?.onPageScrollStateChanged(state)
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only inserts, removes and full changes are watched, the ones that can alter the page
        // count.
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    override fun setViewPager(viewPager: ViewPager2) {
        // Binding the same pager again would register the callback and observer twice; returning
        // keeps one of each.
        if (this.viewPager === viewPager) return
        this.viewPager?.let {
            it.unregisterOnPageChangeCallback(pageChangeCallback)
            it.adapter?.unregisterAdapterDataObserver(dataObserver)
        }
        // Throws IllegalStateException when the pager has no adapter yet.
        val adapter = checkNotNull(viewPager.adapter) { "ViewPager2 does not have an adapter instance." }
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        adapter.registerAdapterDataObserver(dataObserver)
        currentPage = viewPager.currentItem
        invalidate()
    }

    override fun setViewPager(viewPager: ViewPager2, initialPosition: Int) {
        setViewPager(viewPager)
        setCurrentItem(initialPosition)
    }

    override fun notifyDataSetChanged() {
        // A new layout is needed because the measured width depends on the page count.
        requestLayout()
        invalidate()
    }

    override fun setCurrentItem(position: Int) {
        val pager = checkNotNull(viewPager) { "ViewPager2 has not been bound." }
        pager.currentItem = position
        currentPage = position
        invalidate()
    }

    override fun setOnPageChangeListener(listener: ViewPager2.OnPageChangeCallback) {
        // Only one listener is kept; a new one replaces the old.
        this.listener = listener
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Example: 3 pages with radius 8px and gap 16px give 3 * 16 + 2 * 16 = 80px, plus padding;
        // resolveSize then keeps it within the parent's limits.
        val contentWidth = if (count == 0) 0f else count * 2 * radius + (count - 1) * gap
        val desiredWidth = (paddingLeft + paddingRight + contentWidth).toInt()
        val desiredHeight = (paddingTop + paddingBottom + 2 * radius).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return

        val contentWidth = count * 2 * radius + (count - 1) * gap
        // Centres the row inside the padded area; when the view is narrower than the row, left
        // falls before the left padding.
        val left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val step = 2 * radius + gap

        for (page in 0 until count) {
            canvas.drawCircle(left + radius + page * step, centerY, radius, pagePaint)
        }
        // Drawn last so it covers a dot: page 1 with offset 0.5 and a 32px step puts it at left +
        // 56, halfway between dot 1 at left + 40 and dot 2 at left + 72.
        val fillX = left + radius + (currentPage + pageOffset) * step
        canvas.drawCircle(fillX, centerY, radius, fillPaint)
    }

    private companion object {
        const val DOT_RADIUS_DP = 4f
        const val DOT_GAP_DP = 8f
        /**
         * Alpha 102 of 255, about 40% opaque white for the unfilled dots.
         */
        val PAGE_COLOR = Color.argb(102, 255, 255, 255)
        const val FILL_COLOR = Color.WHITE
    }
}
