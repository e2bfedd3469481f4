package tv.standard.ui.view.custom

import androidx.viewpager2.widget.ViewPager2

/**
 * The contract of ViewPager2 page indicators. An interface, so an indicator can be a View.
 */
interface PageIndicator {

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
