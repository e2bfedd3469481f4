/*
 * Two listeners carry the user's moves across: pageChangeCallback turns page scrolls and
 * selections into indicator moves and tab selections, and tabSelectedListener turns a chosen tab
 * into a smooth pager scroll. dataObserver calls populateTabs on every adapter change, which drops
 * all tabs and asks configurationStrategy for each one again. attach records the adapter and
 * registers all three, and detach unregisters them from that recorded adapter, after which attach
 * may run again.
 */
package tv.standard.ui.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a [TabLayout] in step with a [ViewPager2]: one tab per page, set up by the
 * [TabConfigurationStrategy]; selecting a tab shows its page and turning a page selects its tab.
 * The tabs are built again whenever the pager's adapter data changes.
 *
 * [attach] must run after the pager has its adapter.
 */
class TabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val configurationStrategy: TabConfigurationStrategy
) {

    fun interface TabConfigurationStrategy {
        /**
         * Sets the text, icon or content description of the tab at the given position.
         */
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    private var adapter: RecyclerView.Adapter<*>? = null
    private var attached = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Moves only the indicator, by the fraction scrolled, leaving the selected tab as it
            // is.
            tabLayout.setScrollPosition(position, positionOffset, false)
        }

        override fun onPageSelected(position: Int) {
            // The position check skips pages that have no tab yet; the selection check avoids
            // selecting a tab that already matches, which would send a scroll request back through
            // tabSelectedListener.
            if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewPager.setCurrentItem(tab.position, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * Any kind of change rebuilds every tab from position 0.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateTabs()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = populateTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
    }

    fun attach() {
        check(!attached) { "TabLayoutMediator is already attached" }
        val pagerAdapter = checkNotNull(viewPager.adapter) {
            "TabLayoutMediator attached before ViewPager2 has an adapter"
        }
        // Kept so that detach unregisters the observer from this adapter even if the pager's
        // adapter is replaced later.
        adapter = pagerAdapter
        attached = true

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        pagerAdapter.registerAdapterDataObserver(dataObserver)

        populateTabs()
        // Passing true here also updates the selected tab's look, which the scroll callback leaves
        // alone.
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    fun detach() {
        adapter?.unregisterAdapterDataObserver(dataObserver)
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter = null
        attached = false
    }

    private fun populateTabs() {
        tabLayout.removeAllTabs()
        // After detach the adapter is null, so the tabs are only cleared.
        val count = adapter?.itemCount ?: return
        for (position in 0 until count) {
            val tab = tabLayout.newTab()
            configurationStrategy.onConfigureTab(tab, position)
            tabLayout.addTab(tab, false)
        }
        if (count > 0) {
            // Clamped to the last tab: with 3 pages and the pager at item 5, tab 2 is selected,
            // and tabSelectedListener then moves the pager to page 2.
            val current = viewPager.currentItem.coerceAtMost(count - 1)
            if (tabLayout.selectedTabPosition != current) {
                tabLayout.selectTab(tabLayout.getTabAt(current))
            }
        }
    }
}
