package tv.standard.ui.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The [TabsAdapterFragment] for pages hosted by a given FragmentManager and lifecycle, such as a
 * fragment's child fragment manager.
 */
class TabsAdapterFragmentManager(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Each page is keyed by its instance in the list. A pager restored for an earlier list drops
     * that list's fragments and shows these, which their caller has filled.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragments[position]).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { System.identityHashCode(it).toLong() == itemId }
    }

    /**
     * Returns the instance already in the list, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
