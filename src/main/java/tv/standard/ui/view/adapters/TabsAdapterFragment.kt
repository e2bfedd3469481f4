/*
 * Serves a fixed list of fragments as ViewPager2 pages, one per entry, returning the same instance
 * for each position.
 */
package tv.standard.ui.view.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsAdapterFragment(fragment: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int {
    return fragments.size
  }

  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }
}
