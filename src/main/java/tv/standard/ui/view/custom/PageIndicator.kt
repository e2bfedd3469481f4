package tv.standard.ui.view.custom

import androidx.viewpager2.widget.ViewPager2

/**
 * A base class for ViewPager2 page indicators.
 */
abstract class PageIndicator : ViewPager2.OnPageChangeCallback() {

    /**
     * Binds the indicator to the provided ViewPager.
     *
     * @param viewPager the ViewPager to bind the indicator to
     */
    abstract fun setViewPager(viewPager: ViewPager2)

    /**
     * Binds the indicator to the provided ViewPager, starting at the given position.
     *
     * @param viewPager the ViewPager to bind the indicator to
     * @param initialPosition the position which should be 'selected' by default
     */
    abstract fun setViewPager(
        viewPager: ViewPager2,
        initialPosition: Int
    )

    /**
     * Notifies the indicator that the data set has changed.
     */
    abstract fun notifyDataSetChanged()

    /**
     * Sets the 'selected' page position.
     *
     * @param position position to select
     */
    abstract fun setCurrentItem(position: Int)

    /**
     * Sets a listener to receive callbacks on page events.
     *
     * @param listener the ViewPager2.OnPageChangeCallback
     */
    abstract fun setOnPageChangeListener(listener: ViewPager2.OnPageChangeCallback)
}
